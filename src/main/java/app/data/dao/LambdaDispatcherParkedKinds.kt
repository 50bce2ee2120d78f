package app.data.dao

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.DisposableEffectScope
import app.effects.ResourceEffectResult
import app.ocr.ScheduleIcons
import app.resources.DisposableResource
import app.schedule.ui2.ScheduleItemRow
import app.schedule.ui2.ScheduleListContent
import app.schedule.ui2.ScheduleOption
import kotlin.coroutines.Continuation

/**
 * LambdaDispatcher's ids 0, 7 and 8, moved out of its when until the schedule screen's parts they
 * call build (FocusHelper, ScheduleListContent, ScheduleOption, ScheduleItemRow,
 * DisposableResource); they go back into LambdaDispatcher's when then.
 */
@Suppress("UNCHECKED_CAST")
internal fun LambdaDispatcher.parkedKinds(p1: Any?): Any? {
        when (id) {
            0 -> return ScheduleIcons.execute(target as FocusHelper, p1 as Continuation<Any?>)
            8 -> {
                val onSelect = target as (Any?) -> Any?
                val scope = p1 as LazyListScope
                // The header goes before the rows, and there is one row per ScheduleOption entry
                // in declaration order.
                scope.item(content = ScheduleListContent.header)
                scope.items(ScheduleOption.entries) { option -> ScheduleItemRow(option, onSelect) }
                return Unit
            }
            7 -> { val resource = target as DisposableResource; return ResourceEffectResult(p1 as DisposableEffectScope, resource) }
        }
        return Unit
}
