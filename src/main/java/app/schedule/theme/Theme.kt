// The colours and sizes that callers name under package app.schedule.theme: the app's palette.
package app.schedule.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.exams.ui.ColorTokens

val primaryColor: Color = ColorTokens.primary
val accentColor: Color = ColorTokens.accent
val backgroundColor: Color = ColorTokens.background
val dividerColor: Color = ColorTokens.divider
val errorColor: Color = ColorTokens.error
val mutedColor: Color = ColorTokens.muted
val rowHorizontalPadding: Dp = 16.dp
