package app.schedule.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import l2.a

// Text with Compose's colour and sizes, FlowRow and the template's draft card in the lowered form
// (with the composer and flags) that this package's content classes call them in.

/** A TextUnit as its packed value (the unit type in bits 32 to 39, the Float bits below). */
private val TextUnit.packed: Long
    get() = (if (isSp) 0x100000000L else if (isEm) 0x200000000L else 0L) or (value.toRawBits().toLong() and 0xFFFFFFFFL)

fun Text(
    text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, letterSpacing: Long,
    textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: TextUnit, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = Text(
    text, modifier, color.a, fontSize.packed, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight.packed,
    overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults,
)

/** FlowRow with its arrangements; the item and line limits and the overflow stay at their defaults. */
@OptIn(ExperimentalLayoutApi::class)
fun FlowRow(
    modifier: Modifier?, horizontalArrangement: Arrangement.Horizontal, verticalArrangement: Arrangement.Vertical,
    maxItemsInEachRow: Int, maxLines: Int, overflow: Any?, content: ComposableLambda, composer: Composer, changed: Int,
) = runOn(composer, changed) {
    androidx.compose.foundation.layout.FlowRow(modifier ?: Modifier, horizontalArrangement, verticalArrangement) {
        content.invoke(this, currentComposer, 0)
    }
}

fun TemplateDraftCard(content: ComposableLambda, composer: Composer, changed: Int) =
    runOn(composer, changed) { TemplateDraftCard { content.invoke(this, currentComposer, 0) } }

/** The template form's lowered calls, under the holder that ScheduleNameFieldContent calls them through. */
object TemplateComponents {
    fun TemplateDraftCard(content: ComposableLambda, composer: Composer, changed: Int) =
        app.schedule.ui2.TemplateDraftCard(content, composer, changed)
}

/** The template form's content singletons: the name field's placeholder, "Mi horario" (ThemeTokensB.tokenAD). */
object TemplateSingletons {
    private val placeholder: @Composable () -> Unit = { ScheduleComposables.myScheduleTitle() }
    @JvmField val nameLabel = a2.c_2(717443169, placeholder, false)
}
