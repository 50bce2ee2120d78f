package app.core

import androidx.compose.ui.graphics.Color
import app.exams.ui.ColorTokens

/** The colour of a form's error text (ColorTokens' error). */
val ErrorRed: Color = ColorTokens.error
