/*
 * Builds the spoken description of an exam item. The type name, title and subject lead the text.
 * Kind 0 ends it with the formatted exam day; any other kind ends it with the HomeUi due text.
 */
package app.academic

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.core.AppHelpers
import app.home.HomeUi
import com.belmelix.model.AcademicExam

class ExamSemantics(val exam: AcademicExam, val i: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (i) {
            0 -> {
                receiver.contentDescription =
                    "${exam.type.displayName}, ${exam.title}, ${exam.subject}, ${AppHelpers.formatExamDay(exam)}"
            }
            else -> {
                // Every nonzero i, negatives included, takes this branch.
                val description =
                    "${exam.type.displayName}, ${exam.title}, ${exam.subject}, ${HomeUi.examDueText(exam)}"
                receiver.contentDescription = description
            }
        }
    }
}
