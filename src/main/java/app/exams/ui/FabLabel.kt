/*
 * Returns composable lambdas for a floating action button's contents: an icon inset relative to
 * its own size, and a centered, semibold label.
 */
package app.exams.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Icon padded by a quarter of [size]. */
internal fun fabIcon(icon: ImageVector, size: Dp): @Composable () -> Unit = {
    Icon(imageVector = icon, contentDescription = null, modifier = Modifier.padding(size / 4))
}

/**
 * Horizontal padding comes from the caller, but vertical padding is fixed at 10dp, so the label's
 * height does not change with it.
 */
internal fun fabLabel(label: String, horizontalPadding: Dp): @Composable () -> Unit = {
    Box(
        modifier = Modifier.padding(horizontal = horizontalPadding, vertical = 10.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Text color comes from the shared onFab token, not from a parameter.
        Text(text = label, color = ColorTokens.onFab, fontWeight = FontWeight.SemiBold)
    }
}
