/*
 * Delete handler for a schedule that first resets an offset, then either raises a confirmation
 * flag or deletes at once.
 */
package app.schedule.ui2

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import com.belmelix.model.Schedule

/**
 * The offset is zeroed before branching, so it resets on both paths; institutional schedules only
 * set showConfirm and do not call onConfirm here.
 */
class ScheduleDeleteAction(val schedule: Schedule, val onConfirm: () -> Unit, val offset: MutableFloatState, val showConfirm: MutableState<Boolean>) : () -> Unit { override fun invoke() { offset.floatValue = 0f; if (schedule.institutional) showConfirm.value = true else onConfirm() } }
