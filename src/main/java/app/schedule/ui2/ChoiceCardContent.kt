/*
 * Draws the body of a selectable card in one of two layouts. Kind 0 shows a colour swatch, the
 * label and a trailing "Elegir" text in a row. Kind 1 shows a tinted badge line above a centred
 * label. The two public constructors differ only in parameter order, and that order alone decides
 * the kind.
 */
package app.schedule.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.exams.ui.ColorTokens
import app.exams.ui.ScaleTokens
import app.icons.AppIcons

/**
 * Card content: kind 0 shows a colour swatch, the label and a pick action in a row;
 * kind 1 shows a badge row above the label.
 */
class ChoiceCardContent private constructor(private val kind: Int, private val label: String, private val color: Long) {
    /**
     * A (Long, String) argument order selects kind 0, the swatch row.
     */
    constructor(color: Long, label: String) : this(0, label, color)

    /**
     * A (String, Long) argument order selects kind 1, the badge layout.
     */
    constructor(label: String, color: Long) : this(1, label, color)

    @Composable
    operator fun invoke() {
                // Only the two constructors can set the kind, so the else branch handles kind 1.
                if (kind == 0) {
                    Row(
                        modifier = Modifier.padding(ScaleTokens.cardPadding),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Keyed on the colour, so the semantics object is rebuilt only when the
                        // colour changes.
                        val swatchSemantics = remember(color) { ColorSwatchSemantics(color) }
                        // Color(Long) reads the value as 0xAARRGGBB. Kind 1 instead reads the same
                        // field as a packed Color through toULong, so each constructor needs the
                        // matching encoding.
                        Box(Modifier.size(ScaleTokens.swatchSize).clip(CircleShape).background(Color(color)).semantics(properties = swatchSemantics))
                        // A weight of 1f gives the label all the width left over, which pushes
                        // "Elegir" to the row's end edge.
                        Text(label, Modifier.weight(1f), color = ColorTokens.textPrimary,
                            fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                        Text("Elegir", color = ColorTokens.accent,
                            fontSize = 12.sp, fontWeight = FontWeight.Bold)
                    }
                } else {
                    Column(
                        modifier = Modifier.padding(13.dp),
                        verticalArrangement = Arrangement.spacedBy(5.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // In this kind the colour is held as a packed Color value.
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The icon has no content description, so only the badge text below
                            // reaches accessibility services.
                            Icon(AppIcons.guideBadge(), null, Modifier.size(12.dp), tint = Color(color.toULong()))
                            Spacer(Modifier.width(4.dp))
                            // Uses the same packed colour as the icon tint, so the icon and text
                            // match.
                            Text("TALVO TE GUÍA", color = Color(color.toULong()),
                                fontSize = 9.sp, fontWeight = FontWeight.Bold, letterSpacing = 0.8.sp, lineHeight = 12.sp)
                        }
                        Text(label, color = ColorTokens.textPrimary,
                            fontSize = 13.sp, fontWeight = FontWeight.SemiBold, lineHeight = 17.sp)
                    }
                }
    }
}
