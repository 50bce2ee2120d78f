/*
 * Captures every argument of one RenderContent call. Invoking it with a Composer repeats that call
 * with the saved values, so the call can be replayed later for recomposition.
 */
package app.compose

import androidx.compose.runtime.Composer
import compose.ComposerKt
import compose.internal.ComposableContent
import androidx.compose.ui.Modifier

class RenderContentLambda(
    val modifier: Modifier,
    val scope: WidgetScope,
    val widget: WidgetDraft,
    val index: Int,
    val count: Int,
    val options: RenderOptions,
    val contentSlot: ComposableContent,
    flags: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any {
        val composition = p1 as Composer
        val changed = (p2 as Number).toInt()
        // The flags passed as changed come from updateChangedFlags applied to the fixed value
        // 1573297, not from p2.
        RenderContent(
            modifier = modifier,
            scope = scope,
            widget = widget,
            index = index,
            count = count,
            options = options,
            contentSlot = contentSlot,
            composition = composition,
            changed = ComposerKt.updateChangedFlags(1573297),
        )
        return Unit
    }
}
