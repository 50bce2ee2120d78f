package app.exams.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.schedule.ui2.runOn

/** The empty states of the lists, as their lowered callers reach them. */
object EmptyStates {
    /** The schedules' empty state: [content] centred in [modifier]. */
    fun EmptySchedulesState(modifier: Modifier, content: Any?, composer: Composer, changed: Int) {
        val state: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            Box(modifier, contentAlignment = Alignment.Center) { (content as @Composable () -> Unit)() }
        }
        runOn(composer, changed, state)
    }
}
