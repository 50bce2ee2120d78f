/*
 * Composable function objects whose kind, fixed at construction, picks what is emitted when
 * invoked with a Composer and changed flags. Kind 0 runs the captured content directly, kind 1
 * wraps it in Button and kind 2 hands it to ContentScaleHolder.render. Kind 3 and every other kind
 * build a column layout node and run the content inside it. In kinds 0, 3 and the rest, the group
 * is skipped instead when the changed bits and the composer allow it. Every path returns Unit.
 */
package app.compose

import app.ocr.Button
import androidx.compose.runtime.Composer
import compose.ComposerKt
import compose.content.ContentScaleHolder
import compose.internal.ComposableContent
import compose.node.ComposeNodeBlock
import compose.node.ComposeNodeSetters
import compose.ui.Alignment
import compose.ui.ComposedModifierKt
import compose.ui.ModifierCompanion
import compose.util.ComposeHelper
import compose.*

class ComposableLambda : Function2<Any?, Any?, Any?> {
    // Selects the branch taken in invoke. It is set once by whichever constructor is used.
    val kind: Int
    // Captured content that each branch runs or passes on.
    val content: ComposableContent

    // Stores content and kind as given.
    constructor(content: ComposableContent, kind: Int, marker: Byte) {
        this.kind = kind
        this.content = content
    }

    // Here the third argument is the kind and the second is ignored. Kind 2 reads
    // ContentScaleHolder.defaultValue twice before storing the content.
    constructor(content: ComposableContent, ignored: Int, kind: Int) {
        this.kind = kind
        when (kind) {
            2 -> {
                // The holder's value is read here but not used.
                val firstValue = ContentScaleHolder.defaultValue
                val secondValue = ContentScaleHolder.defaultValue
                this.content = content
            }

            else -> this.content = content
        }
    }

    override operator fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Skips only when the low two bits of changed equal 2 and the composer reports it
                // may skip. For example, changed = 6 gives 6 and 3 = 2, so content does not run
                // while skipping. Changed = 5 gives 1, so content runs.
                if ((changed and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Runs the content with ContentScope as its receiver and a fixed changed value
                    // of 6.
                    content.invoke(ContentScope, composer, 6)
                }
            }

            1 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Flags for Button come from updateChangedFlags applied to the fixed value 7, not
                // from the changed value read from p2.
                Button(content, composer, ComposerKt.updateChangedFlags(7))
            }

            2 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val firstValue = ContentScaleHolder.defaultValue
                val secondValue = ContentScaleHolder.defaultValue
                // Renders through ContentScaleHolder with flags derived from the fixed value 439.
                ContentScaleHolder.render(content, composer, ComposerKt.updateChangedFlags(439))
            }

            3 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Emit a column layout node and run the content inside it.
                    val columnPolicy =
                        ColumnFactory.columnMeasurePolicy(
                            Arrangement.vertical,
                            Alignment.horizontal,
                            composer,
                            0,
                        )
                    val currentNode = composer.currentCompositeKeyHash
                    val currentContext = composer.currentCompositionContext()
                    val foldIn =
                        ComposedModifierKt.materialize(
                            ModifierCompanion,
                            composer,
                        )
                    val applier = ComposeNodeSetters.nodeFactory
                    // startReusableNode opens the node group that composer.end(true) closes below,
                    // so the two must stay paired. The setters in between apply to this node.
                    composer.startReusableNode()
                    // A node is created only while inserting new content. On recomposition the
                    // existing node is reused with useNode.
                    if (composer.inserting) {
                        composer.createNode(applier)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy and the composition context are applied to the node on
                    // each pass.
                    ComposerKt.set(columnPolicy, ComposeNodeSetters.setMeasurePolicy, composer)
                    ComposerKt.set(currentContext, ComposeNodeSetters.setCompositionContext, composer)
                    val block: ComposeNodeBlock = ComposeNodeSetters.setKeyHash
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value. This avoids a redundant write when recomposing at the same
                    // position.
                    if (composer.inserting || composer.rememberedValue() != currentNode) {
                        ComposeHelper.applyKeyHash(currentNode, composer, currentNode, block)
                    }
                    ComposerKt.set(foldIn, ComposeNodeSetters.setModifier, composer)
                    // The content runs after the node is fully configured, so any children it
                    // emits attach under this column.
                    content.invoke(ColumnScope, composer, 6)
                    // Closes the node group opened by startReusableNode.
                    composer.end(true)
                }
            }

            else -> {
                // Every kind not matched above builds the same column in the same order as kind 3.
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val columnPolicy =
                        ColumnFactory.columnMeasurePolicy(
                            Arrangement.vertical,
                            Alignment.horizontal,
                            composer,
                            0,
                        )
                    val currentNode = composer.currentCompositeKeyHash
                    val currentContext = composer.currentCompositionContext()
                    val foldIn =
                        ComposedModifierKt.materialize(
                            ModifierCompanion,
                            composer,
                        )
                    val applier = ComposeNodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(applier)
                    } else {
                        composer.useNode()
                    }
                    ComposerKt.set(columnPolicy, ComposeNodeSetters.setMeasurePolicy, composer)
                    ComposerKt.set(currentContext, ComposeNodeSetters.setCompositionContext, composer)
                    val block: ComposeNodeBlock = ComposeNodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != currentNode) {
                        ComposeHelper.applyKeyHash(currentNode, composer, currentNode, block)
                    }
                    ComposerKt.set(foldIn, ComposeNodeSetters.setModifier, composer)
                    content.invoke(ColumnScope, composer, 6)
                    composer.end(true)
                }
            }
        }
        return Unit
    }
}
