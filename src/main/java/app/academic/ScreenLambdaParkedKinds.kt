package app.academic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreTime
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.insights.InsightCard
import app.main.OnboardingFirstPage
import app.main.OnboardingFourthPage
import app.main.OnboardingSecondPage
import app.main.OnboardingStep
import app.main.OnboardingThirdPage
import app.schedule.ui2.CycleLength
import app.schedule.ui2.SubjectDesignPalette
import app.schedule.ui2.SubjectSummary
import app.theme.AppColors
import app.theme.Dimens
import com.belmelix.model.KronAcademicInsight

/**
 * ScreenLambda's kinds 3 (a subject's summary), 4 (a cycle length's icon), 5 (a palette's legend item), 9 (the onboarding
 * pages) and its default (an insight card), moved out of its when until SubjectSummary, CycleLength, the palette's
 * colours, the onboarding pages and InsightCard build; they go back into ScreenLambda's when then.
 */
@Composable
internal fun screenLambdaParkedKinds(captured: Any?, kind: Int) {
        when (kind) {
            3 -> {
                Text(
                    text = (captured as SubjectSummary).classes.size.toString(),
                    modifier = Modifier.padding(horizontal = 9.dp, vertical = 4.dp),
                    color = AppColors.Accent,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                )
            }

            4 -> {
                val cycleLength = captured as CycleLength
                Box(contentAlignment = Alignment.Center) {
                    // Icons follow CycleLength declaration order, so reordering or adding
                    // constants changes the icon shown or reaches the throw.
                    val icon = when (cycleLength.ordinal) {
                        0 -> y.c_2.Z()
                        1 -> Icons.Filled.MoreTime
                        2 -> b0.p_2.d0()
                        else -> throw NoWhenBranchMatchedException()
                    }
                    Icon(icon, contentDescription = null, modifier = Modifier.size(21.dp))
                }
            }

            5 -> {
                val palette = captured as SubjectDesignPalette
                Column(
                    modifier = Modifier.padding(Dimens.legendItemPadding),
                    verticalArrangement = Arrangement.spacedBy(5.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth().height(20.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // An 8 dp round pill for the primary color sits beside a bar that fills
                        // the remaining width. Both take the 20 dp row height through
                        // fillMaxHeight.
                        Box(
                            Modifier.width(8.dp)
                                .fillMaxHeight()
                                .clip(CircleShape)
                                .background(Color(palette.primaryColor))
                        )
                        Box(
                            Modifier.weight(1f)
                                .fillMaxHeight()
                                .clip(RoundedCornerShape(6))
                                .background(Color(palette.secondaryColor))
                        )
                    }
                    // A single line with an ellipsis keeps every legend item the same height
                    // whatever the label length.
                    Text(
                        text = palette.label,
                        color = AppColors.TextPrimary,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }

            9 -> {
                // Pages are picked by OnboardingStep ordinal 0 to 3, so a fifth step throws
                // NoWhenBranchMatchedException instead of showing a page.
                when ((captured as OnboardingStep).ordinal) {
                    0 -> OnboardingFirstPage()
                    1 -> OnboardingSecondPage()
                    2 -> OnboardingThirdPage()
                    3 -> OnboardingFourthPage()
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            else -> {
                // Every kind outside 0 to 9, negative values included, ends up here and expects an
                // insight.
                InsightCard(captured as KronAcademicInsight)
            }
        }
}
