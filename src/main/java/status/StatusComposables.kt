package status

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.schedule.ui2.ScreenLambda

/** The status banner's parts under the names its content (ScheduleCellContent) gives them. */
@Suppress("UNCHECKED_CAST")
object StatusComposables {
    /** The action button's label: "Reintentar". */
    val actionLabel = ScreenLambda.retryButton as @Composable RowScope.() -> Unit
}
