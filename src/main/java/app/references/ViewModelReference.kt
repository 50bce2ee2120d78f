package app.references

import app.main.PlannerViewModel

/** The view model's actions without arguments, chosen by [kind]. */
class ViewModelReference(private val viewModel: PlannerViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Kind 12 reads the last photo again; kinds 8 and 9 stop the reading, or drop the
            // schedule in review or the error of its reading.
            12 -> viewModel.retryScan()
            else -> viewModel.discardImport()
        }
    }
}
