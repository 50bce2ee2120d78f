/*
 * Sets an accessibility content description. Variant 0 reads the String at index from a list
 * source. Any other variant appends the index to a String source after a space: "Task" and 2 give
 * "Task 2". A source of the wrong type throws ClassCastException.
 */
package app.academic

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class SemanticsLabel(
    private val source: Any,
    private val index: Int,
    private val variant: Int
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        when (variant) {
            0 -> {
                semantics.contentDescription = (source as List<*>)[index] as String
            }
            else -> {
                semantics.contentDescription = (source as String) + " " + index
            }
        }
    }
}
