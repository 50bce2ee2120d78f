/*
 * Sets an accessibility content description for a subject summary. Mode 0 lists the name, class
 * count, days and each class, and any other mode gives an edit label.
 */
package app.schedule.ui2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class SemanticsDescriber(private val schedule: SubjectSummary, private val mode: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (mode) {
            0 -> {
                val name = schedule.name
                val classes = schedule.classes
                val size = classes.size
                // Collects one short day name per class, in class order.
                val shortNames = classes.map { it.day.shortName }
                receiver.contentDescription = "$name, $size clases, ${bd.n_2.Z(shortNames).joinToString()}, ${classes.joinToString(transform = ClassDescriber(1))}"
            }
            else -> {
                receiver.contentDescription = "Editar ${schedule.name}"
            }
        }
    }
}
