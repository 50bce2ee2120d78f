/*
 * Three-string callback that passes its arguments, in order, into a ScheduleSharingContinuation
 * run through the view model's runAccountOperation.
 */
package app.main

import app.sync.ScheduleSharingContinuation

class CreateAccountRef(
    private val viewModel: PlannerViewModel,
) : (String, String, String) -> Unit {
    override fun invoke(input: String, input2: String, input3: String) {
        viewModel.runAccountOperation(ScheduleSharingContinuation(viewModel, input, input2, input3, null))
    }
}
