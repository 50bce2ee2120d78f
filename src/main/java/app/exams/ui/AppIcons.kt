/*
 * Holds fixed sizes, one card shape and four colours. They are assigned once, in declaration
 * order, when the object is first read. contentPadding repeats screenPadding (16.dp), and three
 * colours repeat ColorTokens entries, so changing those sources changes these.
 */
package app.exams.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Dialog sizes plus colors read from ColorTokens. Reading them initializes ColorTokens first.
 */
object AppIcons {
    @JvmField val cardShape: RoundedCornerShape = RoundedCornerShape(18.dp)
    val screenPadding: Dp = 16.dp
    val itemSpacing: Dp = 12.dp
    val buttonHeight: Dp = 56.dp
    val maxDialogWidth: Dp = 560.dp
    val iconSize: Dp = 22.dp
    val avatarSize: Dp = 48.dp
    val imageHeight: Dp = 152.dp
    val contentPadding: Dp = screenPadding
    val selectedColor: Color = ColorTokens.completed
    val backgroundColor: Color = Color.White
    val hoverColor: Color = ColorTokens.hoverColor
    val dividerColor: Color = ColorTokens.dividerColor
}
