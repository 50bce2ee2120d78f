// Bridge: the obfuscated names of androidx.compose.ui.node (the ComposeUiNode factory and setters), joined to the real API.
package d3

import androidx.compose.ui.node.ComposeUiNode

/** ComposeUiNode.Companion: the node constructor and the setters that the lowered layouts call. */
object j_2 {
    @JvmField val b = ComposeUiNode.Constructor
    @JvmField val d = ComposeUiNode.SetModifier
    @JvmField val e = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val f = ComposeUiNode.SetMeasurePolicy
    @JvmField val g = ComposeUiNode.SetCompositeKeyHash
}
