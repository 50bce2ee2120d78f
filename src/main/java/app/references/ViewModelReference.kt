package app.references

import app.main.GroupLeaveCoroutine
import app.main.PlannerViewModel

/** The view model's actions without arguments, chosen by [kind]. */
class ViewModelReference(private val viewModel: PlannerViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Kind 12 reads the last photo again; kinds 8 and 9 stop the reading, or drop the
            // schedule in review or the error of its reading.
            12 -> viewModel.retryScan()
            // The Profile tab's kinds: 10 closes the sign-in sheet, 11 signs out (the local data,
            // reminders and widget cleared after it), 13 refreshes the group.
            10 -> viewModel.clearAuthError()
            11 -> viewModel.launchWithMessage("Sesión cerrada.", GroupLeaveCoroutine(viewModel, null, 0))
            13 -> viewModel.refreshGroup()
            else -> viewModel.discardImport()
        }
    }
}
