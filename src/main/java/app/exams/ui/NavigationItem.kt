/*
 * Navigation entry: key identifies the selection, label is displayed, icon is drawn.
 */
package app.exams.ui

import androidx.compose.ui.graphics.vector.ImageVector

data class NavigationItem(
    @JvmField val key: String,
    val label: String,
    val icon: ImageVector
)
