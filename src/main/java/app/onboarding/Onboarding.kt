package app.onboarding

import androidx.compose.runtime.Composable
import app.main.OnboardingPager
import app.main.SCREEN
import java.time.LocalDate

/**
 * The first-run onboarding that the root shows until it is done: the pager from its first page.
 * Finishing it, or skipping it, starts the app ([onStart]).
 */
@Composable
internal fun OnboardingScreen(today: LocalDate, onStart: () -> Unit) = OnboardingPager(0, onStart, {}, {})

/** The spinner the root shows while it reads whether onboarding is done. */
@Composable
internal fun LoadingScreen() = SCREEN()
