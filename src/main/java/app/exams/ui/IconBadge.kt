package app.exams.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The rounded icon badge (RoundedCard) under the name the cards call; its icon is decorative. */
@Composable
fun IconBadge(
    icon: ImageVector,
    contentDescription: String?,
    size: Dp = 40.dp,
    containerColor: Color = ColorTokens.badge,
    tint: Color = ColorTokens.primary,
) = RoundedCard(icon, size = size, background = containerColor, content = tint)
