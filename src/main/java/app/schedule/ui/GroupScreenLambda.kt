package app.schedule.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.schedule.ui2.GenerationMode
import com.belmelix.model.ScheduleTemplateKind
import com.belmelix.model.ScheduleTemplatePolicy

/**
 * A template's choice: keeps the template, starts its days as the policy says (a custom template
 * with one day to pick) and goes on to the days.
 */
class GroupScreenLambda(
    private val dayState: MutableState<Any?>,
    private val selectedState: MutableState<Any?>,
    private val pageState: MutableIntState,
    private val modeState: MutableState<Any?>,
) : (Any?) -> Unit {
    override fun invoke(kind: Any?) {
        val template = kind as ScheduleTemplateKind
        dayState.value = template
        selectedState.value = ScheduleTemplatePolicy.initialDays(template)
        pageState.intValue = 1
        modeState.value = GenerationMode.DAYS
    }
}
