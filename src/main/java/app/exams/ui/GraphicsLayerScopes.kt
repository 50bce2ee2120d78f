// Bridges GraphicsLayerScope's obfuscated setter h (the layer's horizontal translation) for GraphicsLambda.
package app.exams.ui

import androidx.compose.ui.graphics.GraphicsLayerScope

fun GraphicsLayerScope.h(value: Float) {
    translationX = value
}
