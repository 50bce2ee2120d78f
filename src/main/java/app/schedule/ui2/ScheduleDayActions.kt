package app.schedule.ui2

import androidx.compose.runtime.MutableState
import com.belmelix.model.AcademicDay

// Adds a day only while fewer than maxDays are selected; removes it when unchecked
internal fun scheduleDayToggle(
    maxDays: Int,
    selectedDays: MutableState<Set<AcademicDay>>
): (AcademicDay, Boolean) -> Unit = { day, checked ->
    selectedDays.value = if (checked) {
        // Re-checking a selected day leaves the set unchanged. A maxDays of zero or less blocks
        // every addition.
        if (selectedDays.value.size < maxDays) selectedDays.value + day else selectedDays.value
    } else {
        // Removing a day that is not selected is a no-op.
        selectedDays.value - day
    }
}
