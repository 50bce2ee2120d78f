/*
 * Builds a Material card for a ScheduleEntry and hands it to runOn with the caller's composer and
 * change flags. Tapping the card runs onFirst. The text button at its end is labelled with
 * entry.label and runs onSecond. The title and subtitle come in as separate arguments, so they
 * need not be taken from the entry.
 */
package entries

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.schedule.ui.ScheduleEntry
import app.schedule.ui2.runOn

/** An entry's card: its title and detail, opened by a tap, with a second action. */
object EntryCard {
    fun entryCard(
        entry: ScheduleEntry, title: String, subtitle: String, onFirst: () -> Unit, onSecond: () -> Unit,
        modifier: Modifier, composer: Composer, changed: Int,
    ) {
        val card: @Composable () -> Unit = {
            Card(onClick = onFirst, modifier = modifier) {
                Row(Modifier.padding(16.dp)) {
                    // weight(1f) lets the two texts take the width the button leaves, which keeps
                    // the button at the card's end.
                    Column(Modifier.weight(1f)) {
                        Text(title, fontWeight = FontWeight.SemiBold)
                        Text(subtitle)
                    }
                    TextButton(onClick = onSecond) { Text(entry.label) }
                }
            }
        }
        // The card lambda is drawn only when runOn invokes it.
        runOn(composer, changed, card)
    }
}
