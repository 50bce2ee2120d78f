// Bridge: the obfuscated names of androidx.compose.ui (Modifier, Modifier.Node, Alignment), joined to the real API.
package e2

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias q_2 = Modifier
typealias p_2 = Modifier.Node

/** Modifier.Companion, the empty modifier. */
object n_2 {
    @JvmField val a: Modifier = Modifier
}

/** Modifier.then under its obfuscated name. */
fun Modifier.c(other: Modifier): Modifier = then(other)

/** Alignment.Companion: the alignments that the app uses. */
object b_2 {
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val b: Alignment = Alignment.TopCenter
    @JvmField val d: Alignment = Alignment.CenterStart
    @JvmField val e: Alignment = Alignment.Center
    @JvmField val R: Alignment = Alignment.BottomCenter
    @JvmField val S: Alignment = Alignment.BottomEnd
    @JvmField val T: Alignment.Vertical = Alignment.Top
    @JvmField val U: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val W: Alignment.Horizontal = Alignment.Start
    @JvmField val X: Alignment.Horizontal = Alignment.CenterHorizontally
}

