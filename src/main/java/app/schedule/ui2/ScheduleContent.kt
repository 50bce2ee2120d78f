/*
 * Lays out the schedule screen as a single lazy list, padded by the given insets, with every row
 * supplied by scheduleItems. It keeps no state of its own. The selected day, title, current time,
 * colour, per-day counts and visible days are the caller's MutableState holders, passed through so
 * the rows can read and change them. Click callbacks also pass through unchanged.
 */
package app.schedule.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme.ScheduleListBottomPadding
import com.belmelix.model.AcademicDay
import com.belmelix.model.Schedule
import com.belmelix.model.ScheduleClass
import com.belmelix.model.SharedSchedule
import java.time.LocalTime

@Composable
internal fun ScheduleContent(
    padding: PaddingValues,
    schedule: Schedule,
    shared: SharedSchedule,
    classesForDay: List<ScheduleClass>,
    subjectStyles: Map<String, Color>,
    onAddClass: () -> Unit,
    onClassClick: (ScheduleClass) -> Unit,
    onReadOnlyCopyClick: (Schedule) -> Unit,
    onDayClick: (AcademicDay) -> Unit,
    selectedDay: MutableState<AcademicDay>,
    displayTitle: MutableState<String?>,
    currentTime: MutableState<LocalTime?>,
    colorHex: MutableState<String?>,
    classCounts: MutableState<Map<AcademicDay, Int>>,
    visibleDays: MutableState<Set<AcademicDay>>,
    canWrite: Boolean
) {
    // The outer padding keeps the list clear of the given insets. contentPadding adds 8dp at the
    // top and ScheduleListBottomPadding at the bottom inside the scrolled content, so the last row
    // can scroll above the bottom edge.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding),
        contentPadding = PaddingValues(top = 8.dp, bottom = ScheduleListBottomPadding),
        verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        // The arguments are positional and in a different order from this function's parameters:
        // counts and visible days come before selected day, and colour comes before time. Match
        // scheduleItems' own signature when changing them.
        scheduleItems(
            schedule,
            shared,
            classesForDay,
            subjectStyles,
            onAddClass,
            onClassClick,
            onReadOnlyCopyClick,
            onDayClick,
            classCounts,
            visibleDays,
            selectedDay,
            displayTitle,
            colorHex,
            currentTime,
            canWrite
        )
    }
}
