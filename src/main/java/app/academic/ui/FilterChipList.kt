/*
 * Renders one selectable chip of a single-choice filter group from a list of id/label pairs. A
 * chip counts as selected when its id equals selectedId, and tapping it only reports that id
 * through onSelect, so the highlight moves only when the caller passes a new selectedId. A lazy
 * list calls renderItem once per index, and every call shares the same options and callbacks.
 */
package app.academic.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import app.exams.ui.ColorTokens
import app.exams.ui.ComponentTokens

class FilterChipList(
    private val options: List<Pair<Int, String>>,
    private val selectedId: Int,
    private val onSelect: (Int) -> Unit,
    private val groupName: String,
) {
    @Composable
    fun renderItem(index: Int) {
        // The index must lie within options or the lookup throws; the id only drives selection and
        // the click, and only the label is shown.
        val (id, label) = options[index]
        val selected = id == selectedId
        // Keyed on these three values so the semantics object is rebuilt only when one of them
        // changes; groupName is passed as the label argument, so group "Materia" with chip "Arte"
        // is described as "Materia Arte".
        val semantics = remember(groupName, label, selected) {
            SubjectSelectionSemantics(groupName, label, selected)
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(ComponentTokens.RowHeight)
                .clip(RoundedCornerShape(ComponentTokens.CornerRadius))
                .background(if (selected) ColorTokens.Accent else Color.Transparent)
                .selectable(selected = selected, role = Role.RadioButton, onClick = { onSelect(id) })
                .semantics(mergeDescendants = false, properties = semantics),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = label,
                color = if (selected) ColorTokens.OnAccent else ColorTokens.TextPrimary.copy(alpha = 0.45f),
                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
            )
        }
    }
}
