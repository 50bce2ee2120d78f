/*
 * Draws the day picker and the heading for the chosen day of a schedule. ScheduleDayContent shows
 * one segment per AcademicDay entry and writes taps into the shared selectedDay state.
 * ActiveDayContent reads that same state to show the day's name and class count, so both update
 * together when the selection changes.
 */
package app.schedule.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.exams.ui.ColorTokens
import app.theme.ScreenDimens
import com.belmelix.model.AcademicDay
import com.belmelix.model.Schedule

@Composable
fun ScheduleDayContent(
    schedule: Schedule,
    selectedDay: MutableState<AcademicDay>,
) {
    val circleSize = 52.dp
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        // Every AcademicDay entry gets an equal-width column through weight 1f. Days outside
        // activeDays still take up space, but they ignore taps because clickable is disabled for
        // them.
        AcademicDay.entries.forEach { day ->
            val segmentSelected = day == selectedDay.value
            val isActiveDay = day in schedule.activeDays
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .weight(1f)
                    .heightIn(min = circleSize)
                    .clickable(enabled = isActiveDay) { selectedDay.value = day },
            ) {
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(circleSize),
                    shape = RoundedCornerShape(12.dp),
                    color = if (segmentSelected) {
                        ColorTokens.Accent
                    } else {
                        Color.Transparent
                    },
                ) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = day.displayName.take(3),
                            color = when {
                                segmentSelected -> Color.White
                                day in schedule.activeDays -> ColorTokens.Accent
                                else -> ColorTokens.TextSecondary
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Reads selectedDay.value directly, so this heading recomposes whenever the picker changes the
 * selection.
 */
@Composable
fun ActiveDayContent(
    schedule: Schedule,
    selectedDay: MutableState<AcademicDay>,
) {
    Row(
        modifier = Modifier.padding(horizontal = ScreenDimens.HorizontalPadding, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = selectedDay.value.displayName,
                color = ColorTokens.Accent,
                fontSize = 34.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 41.sp,
            )
            // Breaks are not counted as classes
            val classCount = schedule.classes.count { it.day == selectedDay.value && !it.isBreak }
            Text(
                text = "$classCount clases programadas",
                color = ColorTokens.TextSecondary,
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 20.sp,
            )
        }
        // EmptyStateIcon sits after the weighted column, so it keeps its own width at the end of
        // the row.
        EmptyStateIcon()
    }
}
