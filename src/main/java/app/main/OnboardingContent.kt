package app.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.exams.ui.ColorTokens

/** What each onboarding page previews below its text. */
enum class OnboardingStep {
    SCHEDULE,
    LOAD,
    TASKS,
    GROUP,
}

/**
 * One onboarding page: its backdrop, the brand header with "Omitir", Kron's card, the title and
 * subtitle, the step's preview, the privacy and terms links, and the bottom controls. The primary
 * control moves to the next page; on the last page it finishes onboarding and opens the schedules.
 * Back moves to the previous page; both skips finish.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun OnboardingPageContent(
    page: OnboardingPage,
    onComplete: () -> Unit,
    onNavigate: (String) -> Unit,
    pageState: MutableIntState,
    onOpenLibrary: () -> Unit,
) {
    val index = pageState.intValue
    val advance = remember(pageState, onComplete, onOpenLibrary) {
        {
            if (pageState.intValue < pages.lastIndex) {
                pageState.intValue += 1
            } else {
                onComplete()
                onOpenLibrary()
            }
        }
    }
    val back = remember(pageState) { { if (pageState.intValue > 0) pageState.intValue -= 1 } }
    val uriHandler = LocalUriHandler.current
    val openPrivacy = remember(uriHandler) { PolicyLinkAction(uriHandler, 0) as () -> Unit }
    val openTerms = remember(uriHandler) { PolicyLinkAction(uriHandler, 1) as () -> Unit }
    Box(Modifier.fillMaxSize()) {
        HeroBackground(page.color)
        Column(Modifier.fillMaxSize().statusBarsPadding()) {
            BrandHeader(onComplete)
            Column(
                modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                OnboardingCard(page, false)
                Text(page.title, color = ColorTokens.textPrimary, fontSize = 27.sp, fontWeight = FontWeight.ExtraBold, lineHeight = 31.sp, textAlign = TextAlign.Center)
                Text(page.subtitle, color = ColorTokens.textSecondary, fontSize = 15.sp, fontWeight = FontWeight.Medium, lineHeight = 21.sp, textAlign = TextAlign.Center)
                StepPreviewCard(page.preview)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    TextButton(onClick = openPrivacy, content = privacyButtonContent)
                    TextButton(onClick = openTerms, content = termsButtonContent)
                }
            }
            // The bar takes, in order, the primary control, back and skip.
            OnboardingBottomBar(index, advance, back, onComplete)
        }
    }
}

/** The text inside Kron's speech bubble. */
@Composable
fun SpeechBubbleText(text: String, color: Color) {
    Text(
        text,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 9.dp),
        color = color,
        fontSize = 13.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 17.sp,
    )
}

/** The bubble's tail: a white triangle pointing down-left from the top edge of its box. */
fun DrawScope.drawSpeechTail() {
    val tail = Path().apply {
        moveTo(size.width * 0.35f, 0f)
        lineTo(size.width, 0f)
        lineTo(0f, size.height)
        close()
    }
    drawPath(tail, Color.White)
}
