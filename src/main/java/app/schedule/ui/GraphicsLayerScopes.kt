// Bridge: GraphicsLayerScope's alpha setter, under the member name this package's layer blocks call.
package app.schedule.ui

import androidx.compose.ui.graphics.GraphicsLayerScope

/** alpha = value. */
fun GraphicsLayerScope.a(value: Float) {
    alpha = value
}
