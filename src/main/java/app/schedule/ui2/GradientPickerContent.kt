/*
 * Lays out the gradient section in a rounded panel. It has a switch row, a colour picker whose
 * label depends on the switch, and the end-colour content, which animates in only while expanded
 * is true. All state comes from the constructor. The switch reports changes through onToggle, and
 * the caller must feed the new value back as expanded.
 */
package app.schedule.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Gradient
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.exams.ui.ColorTokens

/**
 * Body of the gradient section: a switch row, the colour picker and, while the switch is on,
 * the extra gradient content.
 */
class GradientPickerContent(
    private val expanded: Boolean,
    private val color: Long,
    private val onPick: () -> Unit,
    private val onToggle: (Boolean) -> Unit,
    private val gradientStart: Long?,
    private val onFinished: () -> Unit
) {
    /**
     * Declared on AnimatedVisibilityScope, so it can only be called inside an AnimatedVisibility
     * content block. The body does not use that scope.
     */
    @Composable operator fun AnimatedVisibilityScope.invoke() {
                    // The panel colour at 72% alpha lets the background show through the rounded
                    // panel.
                    Column(
                        Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(ColorTokens.panel.copy(alpha = 0.72f)).padding(12.dp),
                        verticalArrangement = Arrangement.spacedBy(9.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The minimum height of 48dp keeps the row, and its switch, at least 48dp
                        // tall.
                        Row(Modifier.fillMaxWidth().heightIn(min = 48.dp), verticalAlignment = Alignment.CenterVertically) {
                            Icon(Icons.Filled.Gradient, null, tint = ColorTokens.textSecondary)
                            Spacer(Modifier.width(9.dp))
                            Text("Degradado", Modifier.weight(1f), color = ColorTokens.textSecondary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                            // The switch only shows expanded. Tapping it calls onToggle, and it
                            // moves only after the caller recomposes with the new value.
                            Switch(checked = expanded, onCheckedChange = onToggle)
                        }
                        // When expanded is true, the picked colour becomes the gradient's first
                        // colour, so the label changes to "Color inicial".
                        val label = if (expanded) "Color inicial" else "Color"
                        SubjectStyleUi.ColorPicker(label, color, onPick)
                        // The nested AnimatedVisibility animates the end-colour content in and out
                        // as expanded changes.
                        AnimatedVisibility(visible = expanded) {
                            // A new GradientEndContent is built on each recomposition with the
                            // current gradientStart, colour and onFinished, and it is invoked in
                            // this scope.
                            with(GradientEndContent(gradientStart, color, onFinished)) { invoke() }
                        }
                    }
    }
}
