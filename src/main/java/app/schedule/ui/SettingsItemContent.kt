/*
 * Draws one clickable settings element, chosen by the integer kind, as a composable that takes one
 * argument of any type. Each branch supplies only the container, sizing, styling, test tags and
 * the click wiring, and takes its inner content from a slot lambda held by SettingsSlots or
 * SharedSlots.
 */
package app.schedule.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import app.exams.ui.ACCENT
import app.exams.ui.CARD_BACKGROUND
import app.exams.ui.EntryRow
import app.exams.ui.SURFACE_3
import app.exams.ui.TimetableSizes
import app.schedule.shared.SharedSlots

// kind picks which clickable settings element is drawn; all of them call onClick.
@OptIn(ExperimentalComposeUiApi::class)
class SettingsItemContent(
    val kind: Int,
    val onClick: () -> Unit,
) : @Composable (Any) -> Unit {
    /**
     * The scope argument is never read; it exists only so an instance fits the one-argument
     * composable function type.
     */
    @Composable
    override fun invoke(
        scope: Any
    ) {
        // Negative values and anything above 2 fall through to else, so kind 7 draws the same card
        // as kind 3.
        when (kind) {
            0 -> {
                // testTagsAsResourceId exposes the test tag as a resource id outside Compose, and
                // it is the reason the class opts in to ExperimentalComposeUiApi.
                IconButton(
                    onClick = onClick,
                    modifier = Modifier
                        .testTag("settings_toolbar_action")
                        .semantics { testTagsAsResourceId = true },
                    content = SettingsSlots.toolbarActionIcon
                )
            }
            1 -> {
                // clickable comes after the size modifiers, so the whole row of at least 76 dp is
                // the touch target, while EntryRow itself gets no callback.
                EntryRow(
                    Modifier
                        .fillMaxWidth()
                        .heightIn(min = 76.dp)
                        .clickable(onClick = onClick)
                        .testTag("settings_entry")
                        .semantics { testTagsAsResourceId = true },
                    SettingsSlots.entryContent
                )
            }
            2 -> {
                // The border uses SURFACE_3 at twice the alpha of the fill, 0.16 against 0.08, so
                // the outline stays visible over the faint background.
                Surface(
                    onClick = onClick,
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 48.dp)
                        .semantics { testTagsAsResourceId = true },
                    shape = RoundedCornerShape(15.dp),
                    color = SURFACE_3.copy(alpha = 0.08f),
                    border = BorderStroke(1.dp, SURFACE_3.copy(alpha = 0.16f)),
                    content = SettingsSlots.outlinedActionContent
                )
            }
            else -> {
                // Only this branch takes its content from SharedSlots, and its border uses ACCENT
                // at full opacity.
                Card(
                    onClick = onClick,
                    modifier = Modifier.fillMaxWidth(),
                    shape = TimetableSizes.cardShape,
                    colors = CardDefaults.cardColors(
                        containerColor = CARD_BACKGROUND,
                    ),
                    elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
                    border = BorderStroke(1.dp, ACCENT),
                    content = SharedSlots.cardContent
                )
            }
        }
    }
}
