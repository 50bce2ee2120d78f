package app.schedule.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp

// The colour rows, the subject centre's buttons and the subject key under the names that this
// package's content classes call them by.

/** A colour row: its swatch and label (ColorLabelRow); a tap opens the picker. */
@Composable
internal fun ColorValueRow(label: String, color: Long, onClick: () -> Unit) = ColorLabelRow(label, color, onClick)

/** A colour as its 32-bit ARGB value. */
internal fun colorToLong(color: Color): Long = color.toArgb().toLong() and 0xFFFFFFFFL

/** The end of a gradient, shown while the gradient is on: its final colour, from [color] when none is chosen. */
internal class GradientEndContent(private val gradientEnd: Long?, private val color: Long, private val onClick: () -> Unit) {
    @Composable operator fun AnimatedVisibilityScope.invoke() = FinalColorContent(gradientEnd, Color(color), onClick)
}

/** A text button of the subject centre's bar, with its padding. */
@Composable
internal fun ActionButton(label: String, horizontalPadding: Dp, verticalPadding: Dp, onClick: () -> Unit) {
    TextButton(onClick = onClick, contentPadding = PaddingValues(horizontal = horizontalPadding, vertical = verticalPadding)) {
        Text(label, color = ColorTokens.primaryColor, fontWeight = FontWeight.SemiBold)
    }
}

/** A subject's style key (subjectKeyOf). */
internal fun scheduleSubjectKey(name: String): String = subjectKeyOf(name)

/** A colour swatch's spoken value (ColorSemanticsDescription). */
typealias ColorSwatchSemantics = ColorSemanticsDescription
