/*
 * Marks a status message as a live region, so accessibility services announce its content
 * description when it changes.
 */
package app.academic

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.selected

class StatusSemantics(
    private val isError: Boolean,
    private val message: String,
    private val variant: Int
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        when (variant) {
            0 -> {
                semantics.liveRegion = LiveRegionMode.Polite
                // Variant 0 stays polite in every case and exposes an error through the selected
                // state rather than through a prefix.
                semantics.selected = isError
                semantics.contentDescription = message
            }
            else -> {
                // Errors are announced right away, other results politely.
                semantics.liveRegion = if (isError) LiveRegionMode.Assertive else LiveRegionMode.Polite
                // The prefix ends in a period and a space, so the message reads as its own
                // sentence: isError true with message "X" gives "Error. X".
                semantics.contentDescription = (if (isError) "Error. " else "Éxito. ") + message
            }
        }
    }
}
