package app.schedule.ui

import app.main.AppScreens
import app.main.PlannerViewModel
import app.main.ScheduleSyncCoroutine

/**
 * ActionHandler's kind 11 (onboarding finished inside the home host), moved out of its when until
 * ScheduleSyncCoroutine builds with its constructor (viewModel, continuation, kind); it goes back
 * into ActionHandler's when then.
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
        }
}
