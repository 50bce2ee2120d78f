/*
 * Turns a text value from the main screen into a group action on the view model, where each kind
 * pairs a fixed success message with a GroupActionCoroutine built from that text. Kinds 0 to 4 go
 * through launchGroupAction and any other kind goes through launchWithFeedback.
 */
package app.main

/**
 * Group callbacks of the main screen; [kind] selects which one this instance is.
 */
class GroupActionCallback(
    private val viewModel: MainViewModel,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // The value must be a String, and anything else, null included, throws ClassCastException
        // before any action starts.
        val text = value as String
        when (kind) {
            0 -> viewModel.launchGroupAction(
                "Grupo creado.",
                GroupActionCoroutine(viewModel, text, null, 1),
            )
            // Kinds 1 and 3 share a message but build the coroutine with differently placed
            // arguments.
            1 -> viewModel.launchGroupAction(
                "Te uniste al grupo.",
                GroupActionCoroutine(null, text, viewModel),
            )
            2 -> viewModel.launchGroupAction(
                "Integrante expulsado.",
                GroupActionCoroutine(viewModel, text, null, 9),
            )
            3 -> viewModel.launchGroupAction(
                "Te uniste al grupo.",
                GroupActionCoroutine(viewModel, text, null, 0),
            )
            4 -> viewModel.launchGroupAction(
                "Invitación descartada.",
                GroupActionCoroutine(viewModel, text, null, 2),
            )
            else -> viewModel.launchWithFeedback(
                "Nombre actualizado.",
                GroupActionCoroutine(viewModel, text, null, 10),
            )
        }
    }
}
