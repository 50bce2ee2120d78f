/*
 * Holds one immutable snapshot of what the main screens show: schedules, tasks, exams, profile,
 * sharing and group data, scan progress, quota and notification settings. Derived properties find
 * the active or today's schedule from activeScheduleId and offer other names the screens read.
 * Nothing here changes state, and each derived value is worked out again from the fields on every
 * access.
 */
package app.main

import app.scan.GeminiQuota
import app.schedule.ui2.ScheduleLayoutMode
import app.schedule.ui2.ScheduleSelectionState
import com.belmelix.model.AcademicExam
import com.belmelix.model.AcademicTask
import com.belmelix.model.GroupInvitation
import com.belmelix.model.Schedule
import com.belmelix.model.SharedSchedule
import com.belmelix.model.SubjectStyle
import com.belmelix.model.TaskAttachment
import com.belmelix.model.TaskNote
import com.belmelix.model.TeacherContact
import com.belmelix.model.UserProfile
import com.belmelix.model.VacationModeConfiguration

data class KronexUiState(
    val schedules: List<Schedule> = emptyList(),
    val activeScheduleId: String? = null,
    val tasks: List<AcademicTask> = emptyList(),
    val exams: List<AcademicExam> = emptyList(),
    val profile: UserProfile? = null,
    val onboardingV1Complete: Boolean = false,
    @JvmField val onboardingComplete: Boolean = false,
    val onboardingKronV4Complete: Boolean = false,
    val busy: Boolean = false,
    val authBusy: Boolean = false,
    val authError: String? = null,
    val groupError: String? = null,
    val pendingImport: Schedule? = null,
    val isOnline: Boolean = true,
    val sharedSchedules: List<SharedSchedule> = emptyList(),
    val groupInvitations: List<Any> = emptyList(),
    val notes: Map<String, TaskNote> = emptyMap(),
    val teachers: Map<String, TeacherContact> = emptyMap(),
    val styles: Map<CourseKey, String?> = emptyMap(),
    val attachments: List<TaskAttachment> = emptyList(),
    val subjectStyles: Map<String, SubjectStyle> = emptyMap(),
    val scanStage: String? = null,
    val scanMethod: ScheduleLayoutMode? = null,
    val scanError: String? = null,
    val geminiQuota: GeminiQuota? = null,
    val geminiQuotaState: ScheduleSelectionState = ScheduleSelectionState.LOADING,
    val classNotifications: Boolean = false,
    val taskNotifications: Boolean = false,
    val classLeadMinutes: Int = 10,
    val inactivityNotifications: Boolean = false,
    val inactivityDays: Int = 3,
    val vacationConfiguration: VacationModeConfiguration = VacationModeConfiguration(),
    // Subject styles by normalized subject key, from the planner's stored styles.
    val subjectColors: Map<String, SubjectStyle> = emptyMap()
) {
    // The schedule matching activeScheduleId, otherwise one picked from the whole list.
    val activeSchedule: Schedule
        get() = schedules.firstOrNull { it.id == activeScheduleId } ?: bd.n_2.d0(schedules)

    // Today's schedule: the active one, or none while there is no schedule.
    val todaySchedule: Schedule?
        get() = schedules.firstOrNull { it.id == activeScheduleId } ?: schedules.firstOrNull()

    // The pending group invitations, typed.
    @Suppress("UNCHECKED_CAST")
    val pendingInvitations: List<GroupInvitation>
        get() = groupInvitations as List<GroupInvitation>

    // The screens read the schedule list as subjects.
    val subjects: List<Schedule>
        get() = schedules

    // The screens read the busy flag as isLoading.
    val isLoading: Boolean
        get() = busy
}
