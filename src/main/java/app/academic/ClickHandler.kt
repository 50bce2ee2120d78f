package app.academic

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.main.AppScreens

/**
 * Click actions over two captured values, by kind. Kind 14 (onboarding's last page) opens the
 * Schedule tab ([first] holds the selected destination's name) and asks it for the schedule
 * manager ([second] counts the requests). Kind 2 hands a month calendar day ([second]) to the
 * calendar's day callback ([first]).
 */
class ClickHandler(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // A month calendar day: hands its date to the day callback.
            2 -> (first as (Any?) -> Any?).invoke(second)
            else -> {
                (first as MutableState<Any?>).value = AppScreens.SCHEDULE.name
                val requests = second as MutableIntState
                requests.intValue += 1
            }
        }
    }
}
