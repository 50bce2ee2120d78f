/*
 * Stores one alpha value and hands it to the layer scope's a on each invoke.
 */
package app.schedule.ui

import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsAlphaBlock(private val alpha: Float) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layerScope: GraphicsLayerScope) = layerScope.a(alpha)
}
