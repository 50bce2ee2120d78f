/*
 * Bundles two unrelated no-argument callbacks behind one kind switch: kind 0 vibrates and reports
 * the flipped checked value, and kind 1 picks the starting screen and returns it in mutable
 * Compose state.
 */
package app.exams.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.belmelix.model.TodayInitialDestinationPolicy
import java.time.Clock
import java.time.LocalTime

class InitialDestinationProvider private constructor(
    private val kind: Int,
    private val first: Any?,
    private val flag: Boolean,
    private val second: Any?,
) : () -> Any {

    constructor(
        initialDestinationOverride: String?,
        bypassAuthAndHomeRouting: Boolean,
        clock: Clock,
    ) : this(1, initialDestinationOverride, bypassAuthAndHomeRouting, clock)

    /**
     * Note the reordering: checked goes into flag and onToggle into second, which is how kind 0
     * reads them.
     */
    constructor(
        haptics: HapticFeedback,
        onToggle: (Boolean) -> Unit,
        checked: Boolean,
    ) : this(0, haptics, checked, onToggle)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val haptics = first as HapticFeedback
                val onToggle = second as (Boolean) -> Unit
                haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                onToggle(!flag)
                return Unit
            }

            else -> {
                val clock = second as Clock
                // A non-null override wins; otherwise bypass gives "SCHEDULE", and only without
                // bypass does the policy decide, e.g. a "today" result at the clock's current time
                // gives "TODAY".
                val initialDestination = first as String? ?: if (!flag) {
                    if (TodayInitialDestinationPolicy.destination(LocalTime.now(clock)) == "today") {
                        "TODAY"
                    } else {
                        "SCHEDULE"
                    }
                } else {
                    "SCHEDULE"
                }
                return mutableStateOf(initialDestination)
            }
        }
    }
}
