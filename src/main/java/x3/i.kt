// Bridge: x3.i is androidx.compose.ui.text.style.TextAlign, built from its int value (TextAlign(3) is Center).
@file:JvmName("TextAligns")
package x3

import androidx.compose.ui.text.style.TextAlign

/** The TextAlign whose value is [value]. */
fun i(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
