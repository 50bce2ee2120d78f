/*
 * Draws a single-line button label that ellipsizes when it is too long. The label is
 * primary-coloured when useAccentColor is set and secondary otherwise, and isBold switches between
 * two font weights.
 */
package app.academic.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import app.exams.ui.ColorTokens
import r3.Q
import r3.f

@Composable
fun RowScope.TextButtonContent(label: String, useAccentColor: Boolean, isBold: Boolean) {
    val color = if (useAccentColor) ColorTokens.primaryColor else ColorTokens.secondaryColor
    Text(
        text = label,
        color = color,
        fontWeight = if (isBold) FontWeight.Q else FontWeight.f,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
