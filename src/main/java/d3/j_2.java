// Bridge: ComposeUiNode.Companion of androidx.compose.ui.node (the node constructor and the setters that the lowered layouts call).
package d3;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Each field is read once, when the class loads, and holds the function object that the
 * ComposeUiNode companion returned.
 */
public final class j_2 {
    /**
     * A factory that makes a new ComposeUiNode on each call.
     */
    public static final Function0<ComposeUiNode> b = ComposeUiNode.Companion.getConstructor();
    /**
     * Each of these setters takes a node and one value and writes that value into the node: its
     * modifier, its composition locals, its measure policy or its composite key hash.
     */
    public static final Function2<ComposeUiNode, Modifier, Unit> d = ComposeUiNode.Companion.getSetModifier();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> e = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> f = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, Integer, Unit> g = ComposeUiNode.Companion.getSetCompositeKeyHash();
}
