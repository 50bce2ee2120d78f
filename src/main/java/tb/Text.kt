// Bridges ML Kit's recognized Text, its blocks and lines (com.google.mlkit.vision.text.Text).
package tb

import com.google.mlkit.vision.text.Text

typealias e_2 = Text
typealias d_2 = Text.TextBlock
typealias b_2 = Text.Line

val Text.a: List<Text.TextBlock> get() = textBlocks
val Text.b: String get() = text
val Text.TextBlock.d: List<Text.Line> get() = lines
val Text.Line.a: String get() = text
val Text.Line.b get() = boundingBox
