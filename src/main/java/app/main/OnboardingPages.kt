package app.main

import androidx.compose.runtime.Composable

// The onboarding steps' previews under the page names that ScreenLambda's kind 9 calls by the
// step's ordinal, in StepPreviewCard's order (SCHEDULE, LOAD, TASKS, GROUP).

@Composable fun OnboardingFirstPage() = TodaySchedule()

@Composable fun OnboardingSecondPage() = FeatureList()

@Composable fun OnboardingThirdPage() = DeadlinesSection()

@Composable fun OnboardingFourthPage() = SharingDemo()
