package app.schedule.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** The class editor's subject menu: one item per known subject; a pick closes the menu. */
fun SubjectMenuContent(
    subjects: List<String>, subject: MutableState<Any?>, expanded: MutableState<Any?>, error: MutableState<Any?>,
): @Composable ColumnScope.() -> Unit = {
    subjects.forEach { name ->
        DropdownMenuItem(text = { Text(name) }, onClick = {
            subject.value = name
            expanded.value = false
            error.value = null
        })
    }
}
