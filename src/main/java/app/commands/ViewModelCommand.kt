package app.commands

import app.main.GroupLeaveCoroutine
import app.main.PlannerViewModel

/** The view model's group commands; kind 8 (the Profile tab's) leaves the group. */
internal class ViewModelCommand(private val viewModel: PlannerViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            8 -> viewModel.launchGroupAction("Saliste del grupo.", GroupLeaveCoroutine(viewModel, null, 1))
        }
    }
}
