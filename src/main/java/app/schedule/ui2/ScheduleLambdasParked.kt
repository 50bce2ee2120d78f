package app.schedule.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.exams.ui.AppShapes
import app.exams.ui.ColorTokens

// ScheduleLambdas.divider, parked until ScheduleSingletons (the content of its surface) is declared;
// it goes back into the object ScheduleLambdas (ScheduleLambdas.kt) then.
internal object ScheduleLambdasParked {
    /**
     * Despite its name, this draws a full-width surface with the shared shape and colour. Its body
     * is supplied by ScheduleSingletons.surfaceContent.
     */
    val divider: @Composable LazyItemScope.() -> Unit = {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = AppShapes.surfaceShape,
            color = ColorTokens.surface,
            content = ScheduleSingletons.surfaceContent,
        )
    }
}
