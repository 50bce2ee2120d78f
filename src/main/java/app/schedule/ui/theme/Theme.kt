// The colours and sizes that callers name under package app.schedule.ui.theme: the app's palette.
package app.schedule.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.exams.ui.ColorTokens

val AccentColor: Color = ColorTokens.accent
val ErrorColor: Color = ColorTokens.error
val MutedTextColor: Color = ColorTokens.textSecondary
val IconButtonSize: Dp = 40.dp
