// Bridge: compiler outlines of the lowered layouts (the weight check's message, a spaced column's measure policy).
package app.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import app.layout.ColumnPolicies
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

object Shortcuts {
    @JvmStatic
    fun concat(start: String, value: Float, end: String): StringBuilder = StringBuilder(start).append(value).append(end)

    /** A column's measure policy with its children [spacing] dp apart. */
    @JvmStatic
    fun columnPolicy(spacing: Int, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ColumnPolicies.columnMeasurePolicy(Arrangement.spacedBy(spacing.dp), alignment, composer, changed)
}
