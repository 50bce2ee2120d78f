/*
 * Holds ready-made composable content blocks for the schedule screens as values of a singleton
 * object, so each lambda is built once and every caller gets the same instance. The receiver type
 * of each value tells where it can go: RowScope blocks fit horizontal slots such as Material3
 * button content, ColumnScope blocks go inside a column or card body, and LazyItemScope blocks
 * fill one item of a lazy list. None take parameters or remember state, so their text, icons and
 * sizes are fixed. Colors and measurements come from shared tokens such as ColorTokens,
 * IntroCardSizes and DialogSizes, and the user-facing text is Spanish.
 */
package app.schedule.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Restore
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.AppHelpers
import app.core.getCheckCircleIcon
import app.core.getDownloadIcon
import app.exams.ui.AppShapes
import app.exams.ui.ColorTokens
import app.exams.ui.DialogSizes
import app.exams.ui.IconBadge
import app.exams.ui.IntroCardSizes
import app.exams.ui.Palette
import app.icons.HeaderIcons
import app.ocr.ScheduleIcons
import app.vectors.ImageVectors
import com.belmelix.kronex.dev.R

/**
 * Composable lambdas used by the schedule screens.
 */
internal object ScheduleLambdas {

    /**
     * Two-line empty-list message. The 4.dp spacer separates the bold heading from the secondary
     * hint, and the ColumnScope receiver leaves alignment and padding to the caller's column.
     */
    val emptyState: @Composable ColumnScope.() -> Unit = {
        Text("Aún no hay materias", fontWeight = FontWeight.ExtraBold)
        Spacer(modifier = Modifier.height(4.dp))
        Text("Agrega una clase para comenzar tu horario.", color = ColorTokens.textSecondary)
    }

    /**
     * The icon has no content description because the label next to it already names the action
     * for accessibility services. An 18.dp icon and a 7.dp gap keep the 13.sp label compact.
     */
    val restoreSubjectButton: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Filled.Restore,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
        )
        Spacer(modifier = Modifier.width(7.dp))
        Text(
            text = "Restaurar materia",
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
        )
    }

    /**
     * Plain label with no icon, so it takes the default text style of the slot it is placed in.
     */
    val cancelDialogButton: @Composable RowScope.() -> Unit = {
        Text("Cancelar")
    }

    /**
     * Bold weight sets this confirming action apart from the plain cancel label.
     */
    val applyButton: @Composable RowScope.() -> Unit = {
        Text("Aplicar", fontWeight = FontWeight.Bold)
    }

    /**
     * Single lazy-list item that draws the subject-list heading through SubjectStyleUi.Caption, so
     * its look follows that shared caption.
     */
    val subjectsHeader: @Composable LazyItemScope.() -> Unit = {
        SubjectStyleUi.Caption("Materias")
    }

    /**
     * Icon size and gap are scaled to the 15.sp label, and the explicit 19.sp line height keeps
     * the row height steady if the label wraps.
     */
    val loadScheduleButton: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = AppHelpers.getDownloadIcon(),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = "Cargar este horario",
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 19.sp,
        )
    }

    /**
     * Largest of the icon buttons here, with a 22.dp icon, a 10.dp gap and 16.sp text on a 20.sp
     * line height.
     */
    val addScheduleButton: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = ImageVectors.addScheduleIcon(),
            contentDescription = null,
            modifier = Modifier.size(22.dp),
        )
        Spacer(modifier = Modifier.width(10.dp))
        Text(
            text = "Agregar horario",
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 20.sp,
        )
    }

    /**
     * An outer padded column spaces two blocks, the mascot frame and the centered title and body
     * pair, and takes every measurement from IntroCardSizes.
     */
    val scheduleIntroCard: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = IntroCardSizes.horizontalPadding, vertical = IntroCardSizes.verticalPadding),
            verticalArrangement = Arrangement.spacedBy(IntroCardSizes.contentSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Clipped frame around the mascot image
            Box(
                modifier = Modifier
                    .width(IntroCardSizes.mascotFrameWidth)
                    .height(IntroCardSizes.mascotFrameHeight)
                    .clip(RoundedCornerShape(1)),
                contentAlignment = Alignment.Center,
            ) {
                // requiredSize ignores the frame's width and height constraints, so the image
                // keeps mascotSize even when that is larger than the frame. Any part pushed
                // outside the box by that size or by the vertical offset is cropped by the
                // 1-percent rounded clip on the Box and does not change the card's layout.
                Image(
                    painter = painterResource(R.drawable.kron_mascot_wizard),
                    contentDescription = "Kron, asistente académico, organizando el horario",
                    modifier = Modifier
                        .requiredSize(IntroCardSizes.mascotSize)
                        .offset(0.dp, IntroCardSizes.mascotOffsetY),
                    contentScale = ContentScale.Fit,
                )
            }
            // The inner column lets the title and body use the tighter textSpacing instead of the
            // outer contentSpacing.
            Column(
                verticalArrangement = Arrangement.spacedBy(IntroCardSizes.textSpacing),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    "Agrega tu horario",
                    color = ColorTokens.textPrimary,
                    fontSize = IntroCardSizes.titleFontSize,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = IntroCardSizes.titleLineHeight,
                )
                // maxLines = 3 caps the body, so longer text is cut off after the third line.
                Text(
                    "Sube una foto de tu horario o usa una plantilla para empezar.",
                    color = ColorTokens.textSecondary,
                    fontSize = IntroCardSizes.bodyFontSize,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    lineHeight = IntroCardSizes.bodyLineHeight,
                    maxLines = 3,
                )
            }
        }
    }

    /**
     * Header item for the add-schedule list, with badge, title and description stacked and
     * centered. The 8.dp bottom padding separates it from the next item.
     */
    val addScheduleSection: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Decorative badge whose null description leaves the title below as the spoken label.
            IconBadge(HeaderIcons.scheduleIcon(), contentDescription = null)
            // The gaps shrink from 14.dp after the badge to 8.dp between title and description,
            // which groups the two texts.
            Spacer(modifier = Modifier.height(14.dp))
            Text(
                "Agregar horario",
                fontWeight = FontWeight.ExtraBold,
                style = MaterialTheme.typography.headlineMedium,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // textAlign centers each wrapped line, because horizontalAlignment only centers the
            // Text's box inside the column.
            Text(
                "Sube una foto clara o crea tu horario desde una plantilla flexible.",
                color = ColorTokens.textSecondary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }

    /**
     * Left-aligned header for the template list. Unlike addScheduleSection, it sets fixed sizes
     * and line heights from DialogSizes instead of MaterialTheme typography styles.
     */
    val templateSectionHeader: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth().padding(bottom = DialogSizes.headerBottomPadding),
            verticalArrangement = Arrangement.spacedBy(DialogSizes.headerSpacing),
        ) {
            Text(
                "Crea tu horario con una plantilla",
                color = ColorTokens.textPrimary,
                fontSize = DialogSizes.titleFontSize,
                fontWeight = FontWeight.ExtraBold,
                lineHeight = DialogSizes.titleLineHeight,
            )
            Text(
                "Elige la estructura de tu semana. Después agregarás tus materias y horas.",
                color = ColorTokens.textSecondary,
                fontSize = DialogSizes.bodyFontSize,
                fontWeight = FontWeight.Medium,
                lineHeight = DialogSizes.bodyLineHeight,
            )
        }
    }

    val correctButton: @Composable RowScope.() -> Unit = {
        Text("Corregir")
    }

    /**
     * No size modifier, so the icon keeps its default size, and only a 5.dp gap separates it from
     * the label.
     */
    val addSubjectButton: @Composable RowScope.() -> Unit = {
        Icon(imageVector = ScheduleIcons.addIcon(), contentDescription = null)
        Spacer(modifier = Modifier.width(5.dp))
        Text("Agregar", fontWeight = FontWeight.Bold)
    }

    /**
     * The icon keeps its default size, followed by an 8.dp gap before the bold label.
     */
    val saveScheduleButton: @Composable RowScope.() -> Unit = {
        Icon(imageVector = AppHelpers.getCheckCircleIcon(), contentDescription = null)
        Spacer(modifier = Modifier.width(8.dp))
        Text("Guardar horario", fontWeight = FontWeight.Bold)
    }

    /**
     * The danger color marks the destructive choice and contrasts with keepScheduleButton, which
     * uses the primary color.
     */
    val deleteLocalButton: @Composable RowScope.() -> Unit = {
        Text("Eliminar de este dispositivo", color = ColorTokens.danger)
    }

    val keepScheduleButton: @Composable RowScope.() -> Unit = {
        Text("Conservar horario", color = ColorTokens.primary)
    }

    /**
     * Despite its name, this draws a HorizontalDivider line in Palette.divider color as one
     * lazy-list item, not blank space.
     */
    val spacer: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(color = Palette.divider)
    }

    /**
     * Same content as cancelDialogButton but a separate instance, so either one can change without
     * affecting the other.
     */
    val cancelButton: @Composable RowScope.() -> Unit = {
        Text("Cancelar")
    }
}
