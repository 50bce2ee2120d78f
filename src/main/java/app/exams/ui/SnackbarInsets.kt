package app.exams.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** How far the snackbar stands above the bottom: over the bottom bar (raised), or at the edge. */
object SnackbarInsets {
    val raised: Dp = 92.dp
    val bottom: Dp = 16.dp
}
