package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.exams.ui.ColorTokens
import app.exams.ui.Toolbar

// The app's palette (package theme) under the names callers use in this package.
typealias AppColors = theme.AppColors

val AccentColor: Color = ColorTokens.accent

/** The app's Material theme: its colour scheme, shapes and type (ScheduleUiKt's Toolbar). */
@Composable
fun AppTheme(content: @Composable () -> Unit) = Toolbar(content)
