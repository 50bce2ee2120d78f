/*
 * Supplies the item content for a lazy list, drawing each CardText as a clickable, full-width card
 * with a one-dp border and shared theme tokens.
 */
package app.schedule.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.exams.ui.ColorTokens
import app.exams.ui.DialogSizes

/**
 * p2 is the index handed in by the lazy items call, so it must lie within items; the entry is read
 * before the Card so the click reports that same item, and CardTextLabel gets the fixed argument
 * 1.
 */
class ScheduleItemRow(val items: List<CardText>, val onItemClick: (CardText) -> Unit) : @Composable (LazyItemScope, Int) -> Unit { @Composable override fun invoke(p1: LazyItemScope, p2: Int) { val item = items[p2]; Card(onClick = { onItemClick(item) }, modifier = Modifier.fillMaxWidth(), shape = DialogSizes.cardShape, colors = CardDefaults.cardColors(containerColor = ColorTokens.cardBackground), border = BorderStroke(1.dp, ColorTokens.cardBorder)) { CardTextLabel(item, 1) } } }
