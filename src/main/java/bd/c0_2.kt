// Bridge: kotlin.comparisons compareValues, Compose's Modifier.alpha, an icon getter and an inlined icon builder's cache field, under their obfuscated holder name;
// with the app's members merged into it (a flag state's value, a name's colour, the exam card, the subject key, the class-occurrence row).
package bd

import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.schedule.ui2.ScheduleContent3
import com.belmelix.model.AcademicExam
import com.belmelix.model.ClassOccurrence

object c0_2 {
    /** The "Filled.ArrowCircleRight" vector, built once by its caller. */
    @JvmField var a_3: ImageVector? = null

    @JvmStatic fun j0(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /** Icons.Filled.ContentCopy (a card's duplicate action). */
    @JvmStatic fun T0(): ImageVector = Icons.Filled.ContentCopy

    /** A subject's key (SubjectNormalizer.normalize): ScheduleFieldMapper's kind 24 keys a class by it. */
    @JvmStatic fun f1(subject: String): String = com.belmelix.model.SubjectNormalizer.normalize(subject)

    @JvmStatic fun <T : Comparable<*>> t0(a: T?, b: T?): Int = compareValues(a, b)

    /** A flag state's value. */
    @JvmStatic fun d0(state: State<*>): Boolean = state.value as Boolean

    /** The palette's colour of a subject's name, packed. */
    @JvmStatic fun h0(name: String): Long = app.schedule.ui2.resolveSubjectColor(null, name)

    /** An exam's card (ExamRepository.examCard) in its lowered form. */
    @JvmStatic fun n(exam: AcademicExam, showsAction: Boolean, onOpen: Function0<*>, onDelete: Function0<*>, composer: Composer, changed: Int) =
        (examCard as ComposableLambda).invoke(exam, showsAction, onOpen, onDelete, composer, changed)

    private val examCard: @Composable (AcademicExam, Boolean, Function0<*>, Function0<*>) -> Unit =
        { exam, showsAction, onOpen, onDelete -> app.academic.data.ExamRepository.examCard(exam, showsAction, { onOpen() }, { onDelete() }) }

    /** A class occurrence as a tappable row of height 48 in the given colour: its suggested start (ScheduleContent3's kind 3). */
    @Composable @JvmStatic fun w(occurrence: ClassOccurrence, colour: Long, onClick: () -> Unit) =
        TextButton(onClick, Modifier.height(48.dp), colors = ButtonDefaults.textButtonColors(contentColor = Color(colour.toULong()))) {
            ScheduleContent3(occurrence, 3)(this, currentComposer, 0)
        }
}
