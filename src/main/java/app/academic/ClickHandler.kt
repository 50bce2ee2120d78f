package app.academic

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.main.AppScreens

/**
 * Click actions over two captured values, by kind. Kind 14 (onboarding's last page) opens the
 * Schedule tab ([first] holds the selected destination's name) and asks it for the schedule
 * manager ([second] counts the requests).
 */
class ClickHandler(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            else -> {
                (first as MutableState<Any?>).value = AppScreens.SCHEDULE.name
                val requests = second as MutableIntState
                requests.intValue += 1
            }
        }
    }
}
