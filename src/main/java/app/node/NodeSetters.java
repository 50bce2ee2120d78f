/*
 * Publishes five function fields under descriptive names, so layout code can create a node and
 * then set its measure policy, locals, composite hash and modifier.
 */
package app.node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The layout node constructor and setters of ComposeUiNode.Companion (see d3.j_2). */
public final class NodeSetters {
    /**
     * Each field is read once, when this class initializes.
     */
    public static final Function0<ComposeUiNode> nodeFactory = d3.j_2.b;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = d3.j_2.f;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = d3.j_2.e;
    public static final Function2<ComposeUiNode, Integer, Unit> setCompositeHash = d3.j_2.g;
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = d3.j_2.d;

    /**
     * Private, so the class is never instantiated; only its static fields are used.
     */
    private NodeSetters() {
    }
}
