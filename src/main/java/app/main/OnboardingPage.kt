/*
 * Holds the content of one onboarding page: its texts, colour, two icons, a mascot with its
 * description, and the step whose preview it shows.
 */
package app.main

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class OnboardingPage(
    val title: String,
    val subtitle: String,
    val message: String,
    val color: Color,
    val icon: ImageVector,
    val secondaryIcon: ImageVector,
    val mascot: Int,
    val mascotDescription: String,
    val preview: OnboardingStep,
)
