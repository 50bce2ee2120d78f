package app.schedule.ui2

import androidx.compose.runtime.MutableState
import app.core.AppHelpers
import com.belmelix.model.AcademicTask
import com.belmelix.model.ScheduleClass
import com.belmelix.model.SubjectStyle

// The subjects' and tasks' cards: the names their contents read values by.

/** A subject summary's label, as its card and its semantics read it: the subject's name. */
val SubjectSummary.label: String get() = subject
val SubjectSummary.name: String get() = subject

/** A class as its description lists it (kind 1: start and end, as ScheduleFieldMapper's kind 1). */
class ClassDescriber(private val kind: Int) : (ScheduleClass) -> CharSequence {
    override fun invoke(scheduleClass: ScheduleClass): CharSequence = "${scheduleClass.start}–${scheduleClass.end}"
}

/** A task's due day, "5 de marzo" (AppHelpers.formatTaskDueDay). */
internal fun formatDueDate(task: AcademicTask): String = AppHelpers.formatTaskDueDay(task)

/** The style a colour edit starts from (SubjectStyleUi.styleOrDefault). */
fun styleOrDefault(style: SubjectStyle?, fallback: SubjectStyle): SubjectStyle = withSubjectKey(style, fallback)

// A design palette's colours under the names the palette pick reads: the stripe, the card, the text.
val SubjectDesignPalette.header: Long get() = stripe
val SubjectDesignPalette.enabled: Long get() = background
val SubjectDesignPalette.layoutDirection: Long get() = text

/** Leaves the template picker: hides it, then goes back. */
fun navigateBack(onBack: () -> Unit, isVisible: MutableState<Boolean>) {
    isVisible.value = false
    onBack()
}
