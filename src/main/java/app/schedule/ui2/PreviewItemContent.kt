/*
 * Builds one lazy-list item that shows a labeled preview of a card: a muted caption followed by an
 * outlined surface whose content is PreviewCardContent. This item neither reads nor writes its
 * color or any of its five MutableState holders. It only forwards them, in constructor order, to
 * PreviewCardContent.
 */
package app.schedule.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.common.AppColors
import app.ui.common.AppShapes

internal class PreviewItemContent(
    private val color: Color,
    private val nameState: MutableState<String>,
    private val colorState: MutableState<Long?>,
    private val enabledState: MutableState<Boolean>,
    private val scheduleState: MutableState<Boolean>,
    private val styleState: MutableState<Boolean>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Text(
            text = "Previsualización",
            color = AppColors.textMuted,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
        )
        Spacer(Modifier.height(8.dp))
        // A new PreviewCardContent object is created on every recomposition of this item. The
        // state holders it receives are the same instances this item was given.
        Surface(
            shape = AppShapes.card,
            color = AppColors.surface,
            border = BorderStroke(1.dp, AppColors.outline),
            content = PreviewCardContent(color, nameState, colorState, enabledState, scheduleState, styleState),
        )
    }
}
