/*
 * Builds the bodies of the schedule screen's pieces: a header row, a class card, a weekday tab and
 * a status banner. Each function is a plain, non-composable function that captures its arguments
 * and returns a @Composable lambda, which the caller must invoke inside composition. Colours come
 * from AppColors and an optional SubjectStyle, and sizes come from ScheduleDimens, StatusDimens or
 * inline dp and sp values. The functions share no state and can be called in any order.
 */
package app.schedule.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belmelix.model.AcademicDay
import com.belmelix.model.Schedule
import com.belmelix.model.ScheduleClass
import com.belmelix.model.SubjectStyle

import schedule.ScheduleComposables
import schedule.subjectAccentBrush
import schedule.subjectBackgroundBrush

import status.StatusComposables

import theme.AppColors
import theme.ScheduleDimens
import theme.StatusDimens

/**
 * Header row: an icon slot (replaced by a progress indicator while loading),
 * the title and a trailing chevron.
 */
internal fun headerRowContent(
    title: String,
    icon: @Composable () -> Unit,
    loading: Boolean,
): @Composable () -> Unit = {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The progress indicator and the icon share one fixed 34dp box, so switching loading on or
        // off does not move the title.
        Box(modifier = Modifier.size(34.dp), contentAlignment = Alignment.Center) {
            if (loading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = AppColors.textPrimary,
                    strokeWidth = 2.dp,
                )
            } else {
                icon()
            }
        }
        // weight(1f) gives the title all the width left in the row, which pushes the chevron to
        // the row's end.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = AppColors.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
        )
        // This trailing glyph is decorative: it has no content description and is tinted with the
        // secondary text colour at half alpha.
        Icon(
            imageVector = c0.g_2.B(),
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = AppColors.textSecondary.copy(alpha = 0.5f),
        )
    }
}

/**
 * Card for a single class: a coloured accent bar, the subject name and the time range,
 * plus a badge when the class is the highlighted one.
 */
internal fun classCardContent(
    style: SubjectStyle?,
    scheduleClass: ScheduleClass,
    isCurrent: Boolean,
): @Composable () -> Unit = {
    val background: Brush = if (style != null) {
        // A style supplies its own background brush; without one the card falls back to the plain
        // card background colour.
        subjectBackgroundBrush(style)
    } else {
        SolidColor(AppColors.cardBackground)
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .background(background),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The accent bar's brush is chosen in order: the highlighted class always gets the app
        // accent, then a style's accent brush, then a palette entry.
        val accent: Brush = if (isCurrent) {
            SolidColor(AppColors.accent)
        } else {
            val subject = scheduleClass.subject
            if (style != null) {
                subjectAccentBrush(style)
            } else {
                // Without a style the accent colour is picked from the subject name's hash
                val palette = listOf(
                    Color(0xFF5B82E8),
                    Color(0xFF43C66A),
                    Color(0xFFEF7549),
                    Color(0xFFB46DCE),
                    Color(0xFFF0B441),
                    Color(0xFF38AFAC),
                )
                // Masking with 0x7fffffff clears the sign bit, so the index is never negative.
                // With a plain %, a hash of -7 would give -1; masked it becomes 2147483641, and
                // 2147483641 % 6 = 1, the second entry. The same subject name always maps to the
                // same entry.
                SolidColor(palette[(subject.hashCode() and 0x7fffffff) % palette.size])
            }
        }
        // fillMaxHeight works here because the row's height is IntrinsicSize.Min, so the bar
        // stretches to the text column's height minus its own vertical padding.
        Box(
            Modifier
                .fillMaxHeight()
                .padding(vertical = ScheduleDimens.accentBarVerticalPadding)
                .width(ScheduleDimens.accentBarWidth)
                .background(accent, ScheduleDimens.accentBarShape)
        )
        Spacer(Modifier.width(ScheduleDimens.accentBarSpacing))
        // weight(1f) lets the column take whatever width is left after the bar and the spacer.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(vertical = ScheduleDimens.contentVerticalPadding),
            verticalArrangement = Arrangement.spacedBy(ScheduleDimens.contentSpacing),
        ) {
            // When the style carries textArgb, that value becomes the subject's colour; otherwise
            // the primary text colour is used.
            Text(
                text = scheduleClass.subject,
                color = style?.textArgb?.let { Color(it.toLong()) } ?: AppColors.textPrimary,
                fontSize = ScheduleDimens.subjectFontSize,
                fontWeight = FontWeight.SemiBold,
                lineHeight = ScheduleDimens.subjectLineHeight,
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(ScheduleDimens.timeRowSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The time icon and the time text follow the same colour rule: the style's text
                // colour at 58% alpha, or else the secondary text colour.
                Icon(
                    imageVector = v2.c_2.D(),
                    contentDescription = null,
                    modifier = Modifier.size(ScheduleDimens.timeIconSize),
                    tint = style?.textArgb?.let { Color(it.toLong()).copy(alpha = 0.58f) }
                        ?: AppColors.textSecondary,
                )
                // Start and end go through a string template, so whatever they turn into as
                // strings appears on either side of an en dash.
                Text(
                    text = "${scheduleClass.start} \u2013 ${scheduleClass.end}",
                    color = style?.textArgb?.let { Color(it.toLong()).copy(alpha = 0.58f) }
                        ?: AppColors.textSecondary,
                    fontSize = ScheduleDimens.timeFontSize,
                    fontWeight = FontWeight.Medium,
                    lineHeight = ScheduleDimens.timeLineHeight,
                )
                // The badge follows the time range in the same row and appears only for the
                // highlighted class; its content lambda comes from ScheduleComposables.
                if (isCurrent) {
                    Surface(
                        shape = RoundedCornerShape(999.dp),
                        color = ScheduleDimens.activeBadgeColor,
                        contentColor = AppColors.accent,
                        content = ScheduleComposables.activeBadge,
                    )
                }
            }
        }
    }
}

/** Weekday tab: the day's letter with a dot underneath that shows when the tab is selected. */
internal fun weekdayTabContent(
    day: AcademicDay,
    schedule: Schedule,
    selected: Boolean,
): @Composable () -> Unit = {
    Box(contentAlignment = Alignment.Center) {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This when has no else branch, so it must cover every AcademicDay value; a new day
            // would need its own letter here before the code compiles.
            val letter = when (day) {
                AcademicDay.MONDAY -> "L"
                AcademicDay.TUESDAY -> "M"
                AcademicDay.WEDNESDAY -> "X"
                AcademicDay.THURSDAY -> "J"
                AcademicDay.FRIDAY -> "V"
            }
            // Selection wins over activity: a selected tab is white, an unselected day listed in
            // schedule.activeDays gets secondary text, and any other day is muted.
            Text(
                text = letter,
                color = if (selected) {
                    Color.White
                } else if (day in schedule.activeDays) {
                    AppColors.textSecondary
                } else {
                    AppColors.textMuted
                },
                fontSize = 16.sp,
                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium,
                lineHeight = 19.sp,
            )
            // The dot is always laid out at 5dp and only turned transparent when unselected, so
            // selecting a tab never changes its height.
            Box(
                Modifier
                    .size(5.dp)
                    .background(
                        if (selected) Color.White.copy(alpha = 0.75f) else Color.Transparent,
                        RoundedCornerShape(999.dp),
                    )
            )
        }
    }
}

/** Status banner: an icon (error outline on errors), the message and an action button. */
internal fun statusBannerContent(
    isError: Boolean,
    message: String,
    onAction: () -> Unit,
): @Composable () -> Unit = {
    Row(
        modifier = Modifier.padding(
            horizontal = StatusDimens.horizontalPadding,
            vertical = StatusDimens.verticalPadding,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // No colour is passed to the icon or the message, so both take the content colour provided
        // around the banner; error and non-error banners differ only in this icon.
        Icon(
            imageVector = if (isError) Icons.Filled.ErrorOutline else a.a_2.N(),
            contentDescription = null,
            modifier = Modifier.size(StatusDimens.iconSize),
        )
        Spacer(Modifier.width(10.dp))
        // weight(1f) keeps the message between the icon and the button, so a long message wraps
        // instead of pushing the button out of the row.
        Text(
            text = message,
            modifier = Modifier.weight(1f),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyMedium,
        )
        // onAction goes to the button unwrapped, and the same StatusDimens.actionMinSize sets both
        // the minimum width and the minimum height; the label lambda comes from StatusComposables.
        TextButton(
            onClick = onAction,
            modifier = Modifier.sizeIn(
                minWidth = StatusDimens.actionMinSize,
                minHeight = StatusDimens.actionMinSize,
            ),
            content = StatusComposables.actionLabel,
        )
    }
}
