/*
 * Handles results from two kinds of pick, chosen by variant: an image URI or a selected teacher
 * contact.
 */
package app.schedule.ui2

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.belmelix.model.TeacherContact

class TeacherPickCallbacks(val onTeacherPicked: (TeacherContact) -> Unit, val onDismiss: (Boolean) -> Unit, val pickedTeacher: MutableState<TeacherContact?>, val variant: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // For variant 0 a null URI does nothing. Other variants cast to TeacherContact, so null or
        // another type throws; otherwise the contact is passed on, pickedTeacher cleared and
        // onDismiss called with false.
        when (variant) {
            0 -> { val uri = p1 as Uri?; if (uri != null) {
                onImagePicked(
                    onTeacherPicked,
                    onDismiss,
                    pickedTeacher,
                    uri,
                )
            } }
            else -> { val teacher = p1 as TeacherContact; onTeacherPicked(teacher); pickedTeacher.value = null; onDismiss(false) }
        }
    }
}
