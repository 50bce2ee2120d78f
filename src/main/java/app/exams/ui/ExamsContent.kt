/*
 * Composable building blocks for the exams screen: a clickable suggestion bubble, a camera scan
 * sheet, a static preview card and an upcoming-items section that can show the next exam and a
 * pending group invitation. The scan sheet shares two MutableState holders, the capture handle and
 * a status message, with the preview view built by createScanPreviewView. It reads the status
 * during composition, so any write to that state redraws the message. The upcoming section picks
 * its rows from which of its two nullable inputs are present. Row taps go straight to
 * caller-supplied callbacks.
 */
package app.exams.ui

import android.content.Context
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Inbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.components.EmptyState
import app.components.SectionHeader
import app.navigation.AppNavigator
import app.onboarding.LoadingScreen
import app.onboarding.OnboardingScreen
import app.schedule.ScheduleScreen
import app.schedule.ScheduleViewModel
import app.viewmodel.ScheduleViewModelFactory
import com.google.common.util.concurrent.ListenableFuture
import com.belmelix.kronex.KronexApplication
import com.belmelix.model.AcademicExam
import com.belmelix.model.GroupInvitation
import java.time.Clock
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/**
 * Draws one suggestion as a tappable text bubble. The interaction source comes from the caller, so
 * the caller can observe the same press and hover interactions the ripple reacts to.
 */
@Composable
internal fun SuggestionBubble(
    shape: Shape,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit,
    suggestion: Suggestion,
) {
    // clip comes before clickable, so the ripple is drawn inside the shape.
    Box(
        modifier = Modifier
            .clip(shape)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                role = Role.Button,
                onClick = onClick,
            ),
    ) {
        // The 220 dp maximum width makes long suggestions wrap onto more lines instead of widening
        // the bubble; the padding is added inside that limit.
        Text(
            text = suggestion.text,
            modifier = Modifier
                .widthIn(max = 220.dp)
                .padding(horizontal = 15.dp, vertical = 9.dp),
            color = BubbleTextColor,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 19.sp,
        )
    }
}

/**
 * Shows a live camera preview for scanning a schedule, with a fixed hint and an optional status
 * line underneath. captureState and status are passed unchanged to createScanPreviewView, so the
 * view it builds and this composable work on the same state objects.
 */
@Composable
internal fun EmptySchedulePreviewStatusSheet(
    cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    lifecycleOwner: LifecycleOwner,
    captureState: MutableState<ImageCapture?>,
    status: MutableState<String?>,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The preview view is only recreated when the camera provider or lifecycle owner changes.
        val factory = remember(cameraProviderFuture, lifecycleOwner) {
            { context: Context ->
                createScanPreviewView(context, cameraProviderFuture, lifecycleOwner, captureState, status)
            }
        }
        // aspectRatio(3f / 4f) makes the height equal to the width times 4/3, so a 360 dp wide
        // sheet gets a 480 dp tall preview.
        AndroidView(
            factory = factory,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(3f / 4f),
        )
        // The hint is a fixed Spanish string and is shown whatever the status is.
        Text(
            text = "Alinea toda la tabla, evita sombras y conserva visibles los días y las horas.",
            color = SecondaryTextColor,
        )
        // The status is read into a local value once, so the null check and the Text use the same
        // value within a single composition.
        val currentStatus = status.value
        // A null status removes the line completely, so it takes no space in the spaced column.
        if (currentStatus != null) {
            Text(
                text = currentStatus,
                color = PrimaryTextColor,
            )
        }
    }
}

/**
 * Static card with an icon badge, a label-style title, a detail line and a link line, all laid out
 * in one padded column that has a minimum height.
 */
@Composable
internal fun EmptyPreviewStatusSheet(
    icon: ImageVector,
    title: String,
    detail: String,
    link: String,
) {
    Column(
        modifier = Modifier
            .padding(CardSizes.cardPadding)
            .heightIn(min = CardSizes.cardMinHeight),
    ) {
        IconBadge(
            icon = icon,
            contentDescription = null,
            size = CardSizes.iconSize,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = title,
            color = SecondaryTextColor,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelMedium,
        )
        Spacer(Modifier.height(8.dp))
        // The detail is limited to two lines and ends with an ellipsis when it is longer.
        Text(
            text = detail,
            fontSize = CardSizes.detailFontSize,
            fontWeight = FontWeight.SemiBold,
            lineHeight = CardSizes.detailLineHeight,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        Spacer(Modifier.height(4.dp))
        // The link is kept to one line. No overflow mode is set, so Text's default of clipping
        // applies.
        Text(
            text = link,
            color = SecondaryTextColor,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * Lists what is coming up. The two checks are independent, so the section shows an exam row, an
 * invitation row, both rows, or only the empty state when both inputs are null.
 */
@Composable
internal fun EmptyStatusSheet(
    exam: AcademicExam?,
    pendingGroupInvitation: GroupInvitation?,
    onExamClick: () -> Unit,
    onInvitationClick: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(CardSizes.sectionPadding),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        SectionHeader(w8.a_2.z(), AccentColor, "Próximamente")
        // The empty state appears only when both inputs are null. If either input is present, only
        // its row is shown.
        if (exam == null && pendingGroupInvitation == null) {
            EmptyState(Icons.Filled.Inbox, "No hay exámenes ni invitaciones pendientes.")
        }
        if (exam != null) {
            // background comes before clickable and padding comes last. As a result, the fill and
            // the tap target cover the whole row, including the padding around its content.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(SurfaceVariantColor, CardSizes.rowShape)
                    .clickable(onClick = onExamClick)
                    .padding(CardSizes.rowPadding),
                horizontalArrangement = CardSizes.rowArrangement,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconBadge(
                    icon = w8.a_2.F(),
                    contentDescription = null,
                    size = CardSizes.rowIconSize,
                    containerColor = ExamAccentColor.copy(alpha = 0.14f),
                    tint = ExamAccentColor,
                )
                // weight(1f) gives the text column all the width left over, so the trailing
                // chevron stays at the end and a long title is cut off with an ellipsis.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(3.dp),
                ) {
                    Text(
                        text = exam.title,
                        fontSize = CardSizes.tagLetterSpacing,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // Falls back to the stored value when it isn't a parseable date-time.
                    val scheduledDate = runCatching { LocalDateTime.parse(exam.scheduledAt) }.getOrNull()
                    // The pattern depends on includesTime: with it, the date shows day,
                    // abbreviated month, year and 12-hour time; without it, only the date part.
                    // Both use es-MX names. LocalDateTime.parse accepts only ISO local date-times,
                    // so a date-only value or one with an offset fails and the raw scheduledAt
                    // string is shown instead.
                    val formattedDate = scheduledDate
                        ?.format(
                            DateTimeFormatter.ofPattern(
                                if (exam.includesTime) "d MMM yyyy, h:mm a" else "d MMM yyyy",
                                Locale.forLanguageTag("es-MX"),
                            ),
                        )
                        ?: exam.scheduledAt
                    Text(
                        text = formattedDate,
                        color = SecondaryTextColor,
                        fontSize = CardSizes.rowSubtitleFontSize,
                        fontWeight = FontWeight.Medium,
                        maxLines = 1,
                    )
                }
                Icon(
                    imageVector = c0.g_2.B(),
                    contentDescription = null,
                    tint = SecondaryTextColor,
                )
            }
        }
        // Same layout and modifier order as the exam row, but with the accent colour and the
        // invitation callback.
        if (pendingGroupInvitation != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(SurfaceVariantColor, CardSizes.rowShape)
                    .clickable(onClick = onInvitationClick)
                    .padding(CardSizes.rowPadding),
                horizontalArrangement = CardSizes.rowArrangement,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconBadge(
                    icon = y8.g_2.l(),
                    contentDescription = null,
                    size = CardSizes.rowIconSize,
                    containerColor = AccentColor.copy(alpha = 0.14f),
                    tint = AccentColor,
                )
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(3.dp),
                ) {
                    // Puts the inviter's name before a fixed Spanish suffix. A long name is cut
                    // off on the single line, so the suffix may be hidden.
                    Text(
                        text = "${pendingGroupInvitation.inviterName} te invitó",
                        fontSize = CardSizes.tagLetterSpacing,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    Text(
                        text = pendingGroupInvitation.groupName,
                        color = SecondaryTextColor,
                        fontSize = CardSizes.rowSubtitleFontSize,
                        fontWeight = FontWeight.Medium,
                        maxLines = 1,
                    )
                }
                Icon(
                    imageVector = c0.g_2.B(),
                    contentDescription = null,
                    tint = SecondaryTextColor,
                )
            }
        }
    }
}
