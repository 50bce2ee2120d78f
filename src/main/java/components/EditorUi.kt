/*
 * Draws the task editor's building blocks with Material 3: a card section with a titled column of
 * content, a single-choice segmented row, a dropdown row, a tappable label and value row, and two
 * single-line outlined text fields. None of them holds the values it shows. Each draws what it is
 * given and reports a change or a choice through its callback, so the caller owns the state and
 * must pass new values back. The only state kept here is whether the dropdown's menu is open.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import app.exams.ui.ColorTokens
import app.exams.ui.ComponentTokens

/**
 * The task editor's fields: a titled section card, a segmented choice, a dropdown, a picker row and
 * the text fields. The lowered editor code reaches them through EditorComponents, the Kotlin code
 * through this object (also by the name ExamRepository).
 */
object EditorUi {
    /** A card with [title] over [content]; a prominent section gets a bolder title. */
    @Composable
    fun EditorSection(title: String, prominent: Boolean = false, content: @Composable ColumnScope.() -> Unit) {
        // The card fills its parent's width and takes the shared card shape and colour from the
        // component and colour tokens.
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = ComponentTokens.cardShape,
            color = ColorTokens.card,
        ) {
            // spacedBy(8.dp) puts 8 dp between the title and each child that content emits, so
            // sections need no spacers of their own.
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Only the weight depends on prominent: SemiBold when true, Medium otherwise. The
                // colour and text style stay the same.
                Text(
                    title,
                    color = ColorTokens.textSecondary,
                    fontWeight = if (prominent) FontWeight.SemiBold else FontWeight.Medium,
                    style = MaterialTheme.typography.labelLarge,
                )
                // content runs in ColumnScope, so its children stack under the title and can use
                // Column modifiers such as weight.
                content()
            }
        }
    }

    /** One choice of [options]; an option whose [enabled] entry is false cannot be picked. */
    @Composable
    fun SegmentedSelector(
        options: List<String>,
        selectedIndex: Int,
        enabled: List<Boolean>,
        compact: Boolean = false,
        onSelect: (Int) -> Any?,
    ) {
        // fillMaxWidth stretches the row of buttons to the width of its parent.
        SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth()) {
            // Each button's index is what onSelect receives and is compared with selectedIndex, so
            // an out-of-range selectedIndex such as -1 leaves every button unselected. itemShape
            // rounds only the outer corners of the first and last buttons. An enabled list shorter
            // than options leaves the extra options enabled: with three options and enabled =
            // [false], only the first is disabled.
            options.forEachIndexed { index, option ->
                SegmentedButton(
                    selected = index == selectedIndex,
                    onClick = { onSelect(index) },
                    shape = SegmentedButtonDefaults.itemShape(index, options.size),
                    enabled = enabled.getOrElse(index) { true },
                ) {
                    // compact only swaps the label style from labelLarge to labelMedium; the
                    // button itself is unchanged.
                    Text(option, style = if (compact) MaterialTheme.typography.labelMedium else MaterialTheme.typography.labelLarge)
                }
            }
        }
    }

    /** A labelled row showing [selected]; tapping it lists [options] and hands the chosen one on. */
    @Composable
    fun DropdownField(label: String, selected: String, options: List<String>, enabled: Boolean, onSelect: (String) -> Any?) {
        // The open state is remembered across recompositions, so callers supply only the selected
        // value. The menu starts closed.
        val expanded = remember { mutableStateOf(false) }
        // The Box holds the row and the menu together, so the DropdownMenu opens anchored at the
        // row.
        Box {
            // Tapping the row only opens the menu, and only while enabled is true. The semantics
            // give a screen reader the label and value together, for example "Priority: High".
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 48.dp)
                    .clickable(enabled = enabled) { expanded.value = true }
                    .semantics { contentDescription = "$label: $selected" },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the selected text the row's spare width, which pushes the arrow
                // icon to the end.
                Text(selected, color = ColorTokens.textPrimary, modifier = Modifier.weight(1f))
                // The arrow has no content description, because the row's own description already
                // names the field.
                Icon(Icons.Filled.ArrowDropDown, null, tint = ColorTokens.textSecondary)
            }
            // A dismiss request only closes the menu. onSelect is not called, so the selection
            // stays as it was.
            DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                // Choosing an item closes the menu and then passes that option's text to onSelect.
                // The row shows the new value only once the caller passes it back as selected.
                options.forEach { option ->
                    DropdownMenuItem(
                        text = { Text(option) },
                        onClick = {
                            expanded.value = false
                            onSelect(option)
                        },
                    )
                }
            }
        }
    }

    /** A tappable row with [label] and its [value]; [description] is what a screen reader says. */
    @Composable
    fun PickerField(label: String, value: String, description: String, enabled: Boolean, onClick: () -> Unit) {
        // A disabled row ignores taps. mergeDescendants makes the row and its two texts one
        // accessibility node that carries description.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 48.dp)
                .clickable(enabled = enabled, onClick = onClick)
                .semantics(mergeDescendants = true) { contentDescription = description },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label takes the spare width, so the value sits at the row's end.
            Text(label, color = ColorTokens.textSecondary, modifier = Modifier.weight(1f))
            // The value uses the primary colour and Medium weight, which sets it apart from the
            // secondary-coloured label.
            Text(value, color = ColorTokens.textPrimary, fontWeight = FontWeight.Medium)
        }
    }

    /** A one-line text field; [capitalization] is KeyboardCapitalization's number (3 sentences). */
    @Composable
    fun EditorTextField(capitalization: Int, value: String, label: String, onValueChange: (String) -> Unit) {
        // The field always shows value as given, so onValueChange must store the new text or
        // typing has no visible effect.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(label) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(
                capitalization = when (capitalization) {
                    // The numbers follow KeyboardCapitalization's order: 1 is Characters, 2 is
                    // Words and 3 is Sentences. 0 and any other number give None.
                    1 -> KeyboardCapitalization.Characters
                    2 -> KeyboardCapitalization.Words
                    3 -> KeyboardCapitalization.Sentences
                    else -> KeyboardCapitalization.None
                },
            ),
        )
    }

    /** The text field of one checklist step. */
    @Composable
    fun ChecklistTextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier) {
        // Unlike EditorTextField, it takes its modifier from the caller and has a placeholder
        // instead of a label. Every step gets the same test tag, so several fields can share it.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier.testTag("checklist-step"),
            singleLine = true,
            placeholder = { Text("Paso") },
        )
    }
}
