package app.academic.data

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.exams.ui.ColorTokens

/** Helpers of the task and exam screens that their lowered callers reach by this name. */
object ExamRepository {
    /** The flag a state holds. */
    @JvmStatic
    fun readFlag(state: MutableState<*>): Boolean = state.value as Boolean

    /** A titled section of the exam form: the title above a white card that holds the fields. */
    @JvmStatic
    @Composable
    fun ExamFormSection(title: String, content: @Composable ColumnScope.() -> Unit) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(title, color = ColorTokens.TextSecondary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(20.dp), color = ColorTokens.Surface) {
                Column(Modifier.padding(horizontal = 16.dp, vertical = 4.dp), content = content)
            }
        }
    }

    /** A borderless field of a form section, with [label] as its placeholder. */
    @JvmStatic
    @Composable
    fun FormTextField(value: String, onValueChange: (String) -> Unit, label: String, singleLine: Boolean) {
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(label) },
            singleLine = singleLine,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            ),
        )
    }

    /** A row of a form section that shows a picked value and opens its picker when tapped. */
    @JvmStatic
    @Composable
    fun PickerField(label: String, value: String, onClick: () -> Unit) {
        Row(
            Modifier.fillMaxWidth().heightIn(min = 56.dp).clickable(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(label, Modifier.weight(1f), fontSize = 16.sp)
            Text(value, color = ColorTokens.Primary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}
