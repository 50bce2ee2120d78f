package app.main

/**
 * Two-argument action bound to a [PlannerViewModel].
 * [kind] selects the action: 0 = saveTaskNote, 1 = addTaskAttachment, otherwise signIn.
 */
class TaskActionFunction(private val receiver: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        // Both arguments must be non-null Strings and the receiver a PlannerViewModel, or the
        // casts throw.
        val firstText = first as String
        val secondText = second as String
        val target = receiver as PlannerViewModel
        // Any kind other than 0 or 1 runs as an account operation rather than showing a prompt.
        when(kind) {
            0 -> target.launchWithMessage("Nota guardada.", CourseNotesView(target, firstText, secondText, null, 2))
            1 -> target.launchWithMessage("Archivo adjuntado.", CourseNotesView(target, firstText, secondText, null, 0))
            else -> target.runAccountOperation(CourseNotesView(target, firstText, secondText, null, 3))
        }
        // Always returns Unit.
        return Unit
    }
}
