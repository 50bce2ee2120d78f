/*
 * Holds several two-argument composition callbacks in one Lambda class, picked by kind and sharing
 * a single MutableState. The composable kinds receive a Composer and a changed-flags number. They
 * skip to the group end when the low two bits equal 2 and the composer is skipping, and otherwise
 * emit the content stored in the state. Kind 3 instead takes two bounds and writes a computed
 * transform origin back into that state.
 */
package ui.action

import app.compose.ComposeHelper
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.runtime.NodeUpdates
import kotlin.jvm.internal.Lambda
import ui.box.BoxPolicies
import ui.core.Alignment
import ui.core.ModifierCompanion
import ui.core.ModifierMaterializer
import ui.graphics.OriginPoint
import ui.graphics.TransformOrigins
import lambdas.ComposableLambdas
import ui.layouts.ContentLayouts
import ui.material.SheetSemanticsLambda
import ui.material.menuSpacing
import ui.node.ComposeNodeSetters
import ui.semantics.SemanticsModifiers
import ui.unit.IntBounds
import app.runtime.*

class ContentLambda(
    val kind: Int,
    val value: MutableState<Any?>
) : Lambda<Any>(arity = 2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        when(kind) {
            0 -> {
                (p1 as Composer)
                if ((p2 as Number).toInt() and 3 != 2 || !p1.getSkipping()) {
                    (value.getValue() as Function2<Any?, Any?, Any?>).invoke(p1, 0)
                } else p1.skipToGroupEnd()
                return Unit
            }
            1 -> {
                (p1 as Composer)
                // Wraps a kind-0 lambda over the same state in a remembered composable, then lays
                // it out inside a semantics modifier built with BYTE_NOOP.
                val composable = (p2 as Number).toInt()
                if ((composable) and 3 != 2 || !p1.getSkipping()) {
                    ContentLayouts.layout(
                        SemanticsModifiers.semantics(
                            ModifierCompanion,
                            false,
                            SideEffectLambda.BYTE_NOOP
                        ),
                        ComposableLambdas.remember(-533674951, ContentLambda(0, value), p1),
                        p1,
                        48
                    )
                } else p1.skipToGroupEnd()

                return Unit
            }
            2 -> {
                (p1 as Composer)
                if ((p2 as Number).toInt() and 3 != 2 || !p1.getSkipping()) {
                    val local = dialogLocal
                    (value.getValue() as Function2<Any?, Any?, Any?>).invoke(p1, 0)
                } else p1.skipToGroupEnd()
                return Unit
            }
            // Finds where the anchor overlaps the target and expresses the midpoint of that
            // overlap as fractions of the target's width and height.
            3 -> {
                val anchor = p1 as IntBounds
                val target = p2 as IntBounds
                val spacing = menuSpacing
                val targetLeft = target.left
                val targetBottom = target.bottom
                val targetRight = target.right
                val targetTop = target.top
                val anchorRight = anchor.right
                val anchorTop = anchor.top
                val anchorBottom = anchor.bottom
                val anchorLeft = anchor.left

                // Fractions of the target bounds where the overlap with the anchor is centred
                var verticalFraction = 1f
                val horizontalFraction: Float
                // With no horizontal overlap, the fraction is 0 when the target starts at or past
                // the anchor's right edge and 1 when it ends at or before the anchor's left edge.
                // A zero-width target also gives 0.
                if (targetLeft < anchorRight) {
                    if (targetRight <= anchorLeft) {
                        horizontalFraction = 1f
                    } else if (targetRight - targetLeft != 0) {
                        val max = Math.max(anchorLeft, targetLeft)
                        // Example: anchor 0..100 and target 50..150 overlap on 50..100, with
                        // midpoint 75 and offset 25, so the fraction is 25/100 = 0.25. The
                        // midpoint uses integer division before the conversion to float.
                        horizontalFraction = ((Math.min(anchor.right, targetRight) + max) / 2 - targetLeft).toFloat() / (targetRight - target.left)
                    } else {
                        horizontalFraction = 0f
                    }
                } else {
                    horizontalFraction = 0f
                }

                // Vertically, the default of 1 remains when the target ends at or above the
                // anchor's top. The fraction is 0 when the target starts at or below the anchor's
                // bottom or has zero height. Example: anchor 0..40 and target 20..120 give (40 +
                // 20) / 2 - 20 = 10, so the fraction is 10/100 = 0.1.
                if (targetTop < anchorBottom) {
                    if (targetBottom > anchorTop) {
                        if (target.height() != 0) {
                            val max = Math.max(anchorTop, targetTop)
                            verticalFraction = ((Math.min(anchorBottom, targetBottom) + max) / 2 - targetTop).toFloat() / target.height()
                        } else {
                            verticalFraction = 0f
                        }
                    }
                } else {
                    verticalFraction = 0f
                }

                // Both fractions are packed into one origin and published through the shared
                // state, replacing its previous value.
                val origin = TransformOrigins.pack(horizontalFraction, verticalFraction)
                value.setValue(OriginPoint(origin))
                return Unit
            }
            else -> {
               (p1 as Composer)

                if ((p2 as Number).toInt() and 3 != 2 || !p1.getSkipping()) {
                    // Emits a layout node by hand. The semantics modifier, measure policy,
                    // composition locals and key hash are gathered first, then the node is created
                    // when inserting and reused otherwise.
                    val rippleModifier = SemanticsModifiers.semantics(
                        ModifierCompanion,
                        false,
                        SheetSemanticsLambda.DEFAULT
                    )
                    val measureRule = BoxPolicies.measurePolicy(
                        Alignment.DEFAULT,
                        false
                    )
                    val keyHash = p1.compoundKeyHash
                    val localMap = p1.currentCompositionLocalMap()
                    val modifier = ModifierMaterializer.materialize(
                        rippleModifier,
                        p1
                    )
                    val factory = ComposeNodeSetters.createNode
                    p1.startReusableNode()
                    if (p1.inserting) {
                        p1.createNode(factory)
                    } else {
                        p1.useNode()
                    }
                    // These setters follow startReusableNode and createNode or useNode. The
                    // content is invoked before endNode, so whatever it emits becomes the node's
                    // children.
                    NodeUpdates.update(measureRule, ComposeNodeSetters.setMeasurePolicy, p1)
                    NodeUpdates.update(localMap, ComposeNodeSetters.setLocalMap, p1)
                    val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
                    // The key hash is applied only for a new node or when the remembered value
                    // differs from the current compound key hash.
                    if (p1.inserting || p1.rememberedValue() != keyHash) {
                        ComposeHelper.applyKeyHash(keyHash, p1, keyHash, setKeyHash)
                    }
                    NodeUpdates.update(modifier, ComposeNodeSetters.setModifier, p1)
                    (value.getValue() as Function2<Any?, Any?, Any?>).invoke(p1, 0)
                    p1.endNode(true)
                } else p1.skipToGroupEnd()
                return Unit
            }
        }
    }
}
