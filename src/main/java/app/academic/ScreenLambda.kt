/*
 * Renders one of ten small Compose fragments, chosen by an integer kind, from a single captured
 * value. A caller builds the object with a value and a kind and hands it over as composable
 * content. The two-argument invoke passes the composer and change flags to the content lambda,
 * which calls back into the parameterless composable invoke. There a when on kind casts the value
 * and emits the matching UI. Kinds outside 0 through 9 emit nothing.
 */
package app.academic

import androidx.compose.foundation.Image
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
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.main.OnboardingFirstPage
import app.main.OnboardingFourthPage
import app.main.OnboardingSecondPage
import app.main.OnboardingStep
import app.main.OnboardingThirdPage
import app.schedule.ui2.CycleLength
import app.schedule.ui2.SubjectDesignPalette
import app.schedule.ui2.SubjectSummary
import app.schedule.ui2.label
import app.schedule.ui2.primaryColor
import app.schedule.ui2.secondaryColor
import app.theme.AppColors
import app.theme.Dimens
import com.belmelix.model.ChecklistItem
import com.belmelix.model.ExamTopicStatus
import com.belmelix.model.GroupMember
import com.belmelix.model.TaskAttachment

/** Composable content chosen by [kind] for the [captured] value. */
class ScreenLambda(private val captured: Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Each kind casts captured to one fixed type, so a kind paired with the wrong value or with
     * null fails with ClassCastException during composition.
     */
    // As composable content (a composer and its flags), the content runs this class's body.
    private val content: @Composable () -> Unit = { this() }

    /**
     * Passes the composer and flags straight to content, which calls back into the composable
     * invoke below. The cast assumes the content lambda also accepts those two arguments. Whatever
     * content returns is dropped, and Unit is returned because this content yields no value.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (content as (Any?, Any?) -> Any?).invoke(composer, changed)
        return Unit
    }

    /**
     * Each branch reads captured only through its own cast, so the kind alone decides how captured
     * is read.
     */
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // Empty-day row. The text column takes the weight, so it gets the width left after
                // the fixed 112 by 88 dp image and the 8 dp gap.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(start = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(3.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = "Un día tranquilo",
                            color = AppColors.TextPrimary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            lineHeight = 18.sp,
                        )
                        Text(
                            text = "No hay tareas ni exámenes para esta fecha.",
                            color = AppColors.TextSecondary,
                            fontSize = 12.sp,
                            lineHeight = 16.sp,
                        )
                    }
                    // Kind 0 expects captured to be an ImageBitmap. ContentScale.Fit keeps the
                    // whole image inside the 112 by 88 box without cropping.
                    Image(
                        bitmap = captured as ImageBitmap,
                        contentDescription = null,
                        modifier = Modifier.size(112.dp, 88.dp),
                        contentScale = ContentScale.Fit,
                    )
                }
            }

            1 -> {
                // Kind 1 builds the label by prefixing the member's displayName.
                Text("Expulsar a " + (captured as GroupMember).displayName)
            }

            2 -> {
                // Count badge. A captured list of three elements shows "3", and an empty list
                // shows "0".
                Text(
                    text = (captured as List<*>).size.toString(),
                    modifier = Modifier.padding(horizontal = 9.dp, vertical = 4.dp),
                    color = AppColors.Accent,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                )
            }

            3 -> {
                // Same badge style as kind 2, but it counts the summary's classes. A summary with
                // five classes shows "5".
                Text(
                    text = (captured as SubjectSummary).classes.size.toString(),
                    modifier = Modifier.padding(horizontal = 9.dp, vertical = 4.dp),
                    color = AppColors.Accent,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                )
            }

            4 -> {
                // The icon is picked by enum ordinal rather than by constant. Reordering
                // CycleLength therefore changes which icon each length gets.
                val cycleLength = captured as CycleLength
                Box(contentAlignment = Alignment.Center) {
                    // Ordinal 1 gives the MoreTime icon. An ordinal above 2 throws
                    // NoWhenBranchMatchedException during composition.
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
                // Legend swatch for one palette: a colour bar above a one-line label.
                val palette = captured as SubjectDesignPalette
                Column(
                    modifier = Modifier.padding(Dimens.legendItemPadding),
                    verticalArrangement = Arrangement.spacedBy(5.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The Row's fixed 20 dp height is what fillMaxHeight fills in both boxes.
                    // Without it, the boxes would have no height to take.
                    Row(
                        modifier = Modifier.fillMaxWidth().height(20.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // An 8 dp pill in the primary colour. Its CircleShape clip rounds the
                        // ends.
                        Box(
                            Modifier.width(8.dp)
                                .fillMaxHeight()
                                .clip(CircleShape)
                                .background(Color(palette.primaryColor))
                        )
                        // Takes the rest of the row width after the pill and the 4 dp gap, and is
                        // filled with the secondary colour.
                        Box(
                            Modifier.weight(1f)
                                .fillMaxHeight()
                                .clip(RoundedCornerShape(6))
                                .background(Color(palette.secondaryColor))
                        )
                    }
                    // Limited to one line with an ellipsis, so a long label cannot make this
                    // legend item taller than the others.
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

            6 -> {
                Text((captured as ExamTopicStatus).displayName)
            }

            7 -> {
                // The file name goes into contentDescription, which gives each attachment's menu
                // icon a description unique to that file.
                Icon(
                    imageVector = Icons.Filled.MoreVert,
                    contentDescription = "Más acciones para " + (captured as TaskAttachment).fileName,
                    tint = AppColors.TextSecondary,
                )
            }

            8 -> {
                // Icon, description and tint all branch on the same completed flag. A completed
                // item gets the Success tint and the "Marcar pendiente" description, while a
                // pending item gets the TextSecondary tint.
                val item = captured as ChecklistItem
                Icon(
                    imageVector = if (item.completed) a.a_2.N() else jb.a0_2.u(),
                    contentDescription = if (item.completed) "Marcar pendiente" else "Marcar completado",
                    modifier = Modifier.size(22.dp),
                    tint = if (item.completed) AppColors.Success else AppColors.TextSecondary,
                )
            }

            9 -> {
                // Maps step ordinals 0 through 3 to the four onboarding pages in order. Adding a
                // fifth step without a branch here throws during composition.
                when ((captured as OnboardingStep).ordinal) {
                    0 -> OnboardingFirstPage()
                    1 -> OnboardingSecondPage()
                    2 -> OnboardingThirdPage()
                    3 -> OnboardingFourthPage()
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            else -> Unit
        }
    }
}
