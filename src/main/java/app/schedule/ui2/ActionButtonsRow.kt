/*
 * Builds a full-width bar of fixed height with a button at each end and a centred title between
 * them, as a composable object whose constructor captures everything it draws. The two gap values
 * go unchanged to both buttons, and compact changes only how the title wraps and its line height.
 */
package app.schedule.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class ActionButtonsRow(
    private val barHeight: Dp,
    private val horizontalGap: Dp,
    private val verticalGap: Dp,
    private val onCancel: () -> Unit,
    private val compact: Boolean,
    private val titleFontSize: TextUnit,
    private val onSave: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The height is fixed at barHeight, so a two-line compact title has to fit inside it;
        // vertical centring keeps the buttons and title on one axis.
        Row(
            modifier = Modifier.fillMaxWidth().height(barHeight).padding(horizontal = Spacing.screenHorizontal),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The onCancel button is first, so it sits at the start edge. The title's weight(1f)
            // takes all the width the buttons leave, which pushes the onSave button to the end.
            ActionButton("Cancelar", horizontalGap, verticalGap, onCancel)
            // Compact layouts allow the title to wrap onto a second line
            Text(
                "Centro de materia",
                modifier = Modifier.weight(1f).padding(horizontal = 4.dp),
                color = ColorTokens.primaryColor,
                fontSize = titleFontSize,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                lineHeight = (if (compact) 18 else 20).sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = if (compact) 2 else 1
            )
            ActionButton("Guardar", horizontalGap, verticalGap, onSave)
        }
    }
}
