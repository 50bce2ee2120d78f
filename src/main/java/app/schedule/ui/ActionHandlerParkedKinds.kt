package app.schedule.ui

import app.main.AppScreens
import app.main.PlannerViewModel
import app.main.ScheduleSyncCoroutine
import com.belmelix.model.Schedule
import com.belmelix.model.SubjectStyle
import app.schedule.ui2.SubjectStyleUi
import app.schedule.normalizeText

/**
 * ActionHandler's kind 4 (the suggested design applied to every subject) and kind 11 (onboarding
 * finished inside the home host), moved out of its when until what they call builds: kind 4 waits
 * for app.schedule.normalizeText (helper-f2's NormalizeText.kt), kind 11 for ScheduleSyncCoroutine
 * (helper-f7's slice) and its constructor (viewModel, continuation, kind); they go back into
 * ActionHandler's when then.
 */
@Suppress("UNCHECKED_CAST")
internal fun ActionHandler.parkedKinds() {
        when (kind) {
            11 -> {
                val index = target as Int?
                val viewModel = extra as PlannerViewModel
                val visible = state as s1.s0_2<Any?>
                val tabs = AppScreens.tabs
                visible.value = true
                // visible becomes true in every case. ScheduleSyncCoroutine is handed to yd.d0_2.x
                // only when index is null.
                if (index == null) {
                    yd.d0_2.x(
                        androidx.lifecycle.x0_2.h(viewModel), null, null,
                        ScheduleSyncCoroutine(viewModel, null, 1), 3
                    )
                }
            }
            4 -> {
                val schedule = extra as Schedule
                val onStyle = target as (Any?) -> Any?
                val stored = state as Map<String, *>
                SubjectStyleUi.flattenClasses(schedule).forEachIndexed { index, name ->
                    val key = normalizeText(name as String)
                    val base = SubjectStyleUi.defaultStyle(index, key)
                    val style = SubjectStyleUi.withSubjectKey(stored[key] as SubjectStyle?, base)
                    // The colour index wraps around. With four colours, index 5 takes colors[1].
                    // An empty list would make index % 0 throw ArithmeticException.
                    val colors = SubjectStyleUi.defaultColors
                    // The first property is kept; the colours are reset to the defaults
                    onStyle(
                        style.copy(
                            style.component1(),
                            (colors[index % colors.size] as Number).toLong(),
                            null,
                            4294967295L,
                            null,
                            4279178265L
                        )
                    )
                }
            }
        }
}
