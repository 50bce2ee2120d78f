/*
 * Zero-argument callback. Kind 0 refreshes the Gemini quota. Every other kind passes
 * GroupLeaveCoroutine (code 0) to launchWithMessage with an account-deletion notice.
 */
package app.main

class AccountActionRef(
    private val viewModel: PlannerViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.refreshGeminiQuota()
            }
            else -> {
                viewModel.launchWithMessage(
                    "Tu cuenta y los datos de este dispositivo se eliminaron.",
                    GroupLeaveCoroutine(viewModel, null, 0),
                )
            }
        }
    }
}
