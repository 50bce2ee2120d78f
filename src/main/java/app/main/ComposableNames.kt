package app.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The onboarding's pages and composables under the holder name OnboardingScreens that Kotlin and
 * Java callers use; Java's restart lambdas call the composables here in their lowered form.
 */
object OnboardingScreens {
    @JvmStatic @JvmName("BrandHeader") @Composable
    fun brandHeader(onClick: () -> Unit) = BrandHeader(onClick)

    @JvmField val pages: List<OnboardingPage> = app.main.pages

    val tabs: List<OnboardingPage> get() = pages

    @JvmStatic @JvmName("HeroBackground") @Composable
    fun heroBackground(color: Color) = HeroBackground(color)

    @JvmStatic @JvmName("LabeledText") @Composable
    fun labeledText(text: String, color: Color, size: Float, modifier: Modifier) = LabeledText(text, color, size, modifier)

    @JvmStatic @JvmName("MascotCard") @Composable
    fun mascotCard(image: ImageVector, tint: Color, size: Float, modifier: Modifier) = MascotCard(image, tint, size, modifier)

    @JvmStatic @JvmName("MascotBadge") @Composable
    fun mascotBadge(image: ImageVector, tint: Color, background: Color) = MascotBadge(image, tint, background)

    @JvmStatic @JvmName("TaskRow") @Composable
    fun taskRow(title: String, subtitle: String, color: Color) = TaskRow(title, subtitle, color)

    @JvmStatic @JvmName("ScheduleRow") @Composable
    fun scheduleRow(title: String, subtitle: String, color: Color) = ScheduleRow(title, subtitle, color)

    @JvmStatic @JvmName("DeadlineRow") @Composable
    fun deadlineRow(title: String, subtitle: String, color: Color) = DeadlineRow(title, subtitle, color)

    @JvmStatic @JvmName("FeatureItem") @Composable
    fun featureItem(icon: ImageVector, title: String, description: String, tint: Color) = FeatureItem(icon, title, description, tint)

    @JvmStatic @Composable
    fun OnboardingCard(page: OnboardingPage, selected: Boolean) = app.main.OnboardingCard(page, selected)
}

/** The onboarding pager under the name the home host's body calls it by. */
object OnboardingScreen {
    @JvmStatic @Composable
    fun render(page: Int, onComplete: () -> Unit, onOpenLibrary: () -> Unit, onNavigate: (String) -> Unit) =
        OnboardingPager(page, onComplete, onOpenLibrary, onNavigate)
}

/** The onboarding buttons' contents and the splash under the names the composable holders read. */
object OnboardingButtons {
    @JvmField val animatedVisibility = splashContent
    @JvmField val backButton = schedulesButtonContent
    @JvmField val groupButton = groupButtonContent
    @JvmField val skipButton = skipButtonContent
    @JvmField val closeButton = closeButtonContent
    @JvmField val termsButton = termsButtonContent
    @JvmField val privacyButton = privacyButtonContent
    @JvmField val continueButton = continueButtonContent
}

/**
 * The app's root under the name MainActivity calls, and the root's small composables as the values
 * that the composable holders wrap.
 */
object ScheduleComposables {
    @Composable
    operator fun invoke() = Content()

    @JvmField val SCREEN: @Composable () -> Unit = { app.main.SCREEN() }
    @JvmField val DAY_LABEL: @Composable () -> Unit = { app.main.DAY_LABEL() }
    @JvmField val MONTH_LABEL: @Composable () -> Unit = { app.main.MONTH_LABEL() }
    @JvmField val YEAR_LABEL: @Composable () -> Unit = { app.main.YEAR_LABEL() }
}
