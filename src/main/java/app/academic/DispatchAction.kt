/*
 * A two-argument callback whose behaviour is fixed at construction by an integer kind and three
 * captured values, which invoke casts back to their real types. Kinds 5 and 6 render a composable
 * with the stored values, and kind 7 sets one topic's status inside an exam. Every other kind
 * reads a notification toggle and reminder value, may request the notification permission, and
 * then updates settings through the view model.
 */
package app.academic

import android.app.Activity
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import s1.d_2.W as updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.core.content.PermissionChecker
import androidx.lifecycle.viewModelScope
import app.main.PlannerViewModel
import app.main.SettingsUpdater
import app.schedule.ui2.PaletteItem
import app.schedule.ui2.ScanImageScreen
import app.schedule.ui2.SubjectDesignPalette
import com.belmelix.model.AcademicExam
import com.belmelix.model.ExamTopicStatus
import kotlinx.coroutines.launch
import java.io.File

// One callback class shared by several call sites; [kind] selects which action runs.
class DispatchAction : (Any?, Any?) -> Unit {

    /**
     * Kinds 5, 6 and 7 have their own branches in invoke. Any other value, including the 13 set by
     * the Activity constructor, takes the settings branch.
     */
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?

    constructor(first: Activity, second: ActivityResultLauncher<String>, third: PlannerViewModel) {
        this.kind = 13
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The parameter order differs from the fields: the exam-change callback goes into third and
     * the state holder into second, which is what kind 7 expects.
     */
    constructor(first: AcademicExam, third: (AcademicExam) -> Unit, second: MutableState<AcademicExam>) {
        this.kind = 7
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * The Int before kind is ignored, so callers choose the branch only through kind.
     */
    constructor(first: Any?, second: Any?, third: Any?, unused: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(first: Any?, third: Function1<*, *>, second: Any?, unused: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(firstArg: Any?, secondArg: Any?) {
        when (this.kind) {
            5 -> {
                // The Composer arrives as firstArg, and secondArg is not used by this branch or by
                // kind 6.
                ScanImageScreen(this.first as File, this.second as () -> Unit, this.third as () -> Unit, firstArg as Composer, updateChangedFlags(49))
            }
            6 -> {
                PaletteItem(this.first as SubjectDesignPalette, this.second as Modifier, this.third as () -> Unit, firstArg as Composer, updateChangedFlags(1))
            }
            7 -> {
                val exam = this.first as AcademicExam
                val newId = firstArg as String
                val newStatus = secondArg as ExamTopicStatus
                // Example: for topics with ids a and b and newId b, only b gets newStatus. If no
                // id matches, the topics are copied unchanged, yet the state and callback are
                // still updated.
                val newTopics = exam.topics.map { if (it.id == newId) it.copy(status = newStatus) else it }
                // The new exam is written to the state first and then handed to the callback.
                val newExam = exam.copy(topics = newTopics)
                (this.second as MutableState<AcademicExam>).value = newExam
                (this.third as (AcademicExam) -> Unit).invoke(newExam)
            }
            else -> {
                val context = this.first as Activity
                val permissionLauncher = this.second as ActivityResultLauncher<String>
                val viewModel = this.third as PlannerViewModel

                val notificationsEnabled = firstArg as Boolean
                val reminderLead = secondArg as Int

                var needsPermission = false
                // Below API 33 needsPermission stays false, so no request is ever made.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (PermissionChecker.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
                        needsPermission = true
                    }
                }

                // Ask for the notification permission only when enabling notifications without it.
                if (notificationsEnabled && needsPermission) {
                    // The launch does not wait for the user's answer, so the settings update below
                    // runs whether or not permission is granted.
                    permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                }

                val scope = viewModel.viewModelScope
                // The update runs in the view model's scope and is cancelled if that view model is
                // cleared.
                scope.launch(block = SettingsUpdater(viewModel, notificationsEnabled, reminderLead, null))
            }
        }
    }
}
