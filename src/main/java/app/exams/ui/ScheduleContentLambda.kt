/*
 * Draws one of three composable bodies from three untyped slots: a labelled quick-action button
 * with a round icon, the urgent-task section of a today snapshot, or a navigation rail over
 * railScreens. Each branch casts the slots to the types it needs and hands them straight to
 * Compose calls, so the caller must fill first, second and third in the order that branch reads
 * them. Nothing is stored between calls besides what remember keeps per composition position.
 */
package app.exams.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.NavigationRailItemDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.main.AppScreens
import app.main.railScreens
import app.today.ui.UrgentTasksSection
import app.ui.actions.ClickHandler
import app.ui.common.SemanticsSetter
import com.belmelix.model.Schedule
import com.belmelix.model.TodaySnapshot
import java.time.Clock

// Composable content shared by several screens; [kind] selects which body is drawn.
class ScheduleContentLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) {
    /**
     * The first, second and third fields are cast without checks, based on kind. Wrong types throw
     * ClassCastException during composition. Kind 0 is a quick action, 1 the schedule row, 2
     * suggested designs and 3 urgent tasks (kinds 1 and 2 wait in scheduleContentParkedKinds until
     * the screen parts they call build). Any other value draws the navigation rail.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // Quick action: first is the action, second the interaction source shared by all
                // three clickable areas, third the click handler.
                val action = first as QuickAction
                val interactionSource = second as MutableInteractionSource
                val onClick = third as () -> Unit
                // Keyed on action, so the same semantics setter survives recompositions until a
                // different action is passed.
                val semantics = remember(action) { SemanticsSetter(action, 2) }
                // The row holds the merged semantics and the button role but passes indication =
                // null; the pill and circle below reuse the same interaction source and draw their
                // own ripples.
                Row(
                    modifier = Modifier
                        .heightIn(min = 48.dp)
                        .semantics(mergeDescendants = true, properties = semantics)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            role = Role.Button,
                            onClick = onClick,
                        ),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // One shape value serves both the Surface outline and the clip on the label,
                    // so the ripple's corners match the pill's corners.
                    val shape = RoundedCornerShape(12.dp)
                    Surface(
                        shape = shape,
                        color = ColorTokens.surface,
                        shadowElevation = 2.dp,
                        border = BorderStroke(1.dp, ColorTokens.outline.copy(alpha = 0.8f)),
                    ) {
                        // The label has its own clickable with the same onClick, clipped to the
                        // pill shape first so its ripple stays inside the rounded corners; padding
                        // comes after, so the padded area is clickable too.
                        Text(
                            text = action.label,
                            color = action.tint,
                            modifier = Modifier
                                .clip(shape)
                                .clickable(
                                    interactionSource = interactionSource,
                                    indication = ripple(),
                                    onClick = onClick,
                                )
                                .padding(horizontal = 14.dp, vertical = 10.dp),
                        )
                    }
                    // Modifier order matters here: background paints the circle, clip then cuts
                    // the following clickable's ripple to the same 42dp circle.
                    Box(
                        modifier = Modifier
                            .size(42.dp)
                            .background(action.background, CircleShape)
                            .clip(CircleShape)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = ripple(),
                                role = Role.Button,
                                onClick = onClick,
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The icon adds no description; the row merges its descendants into one
                        // node carrying the properties from SemanticsSetter.
                        Icon(
                            imageVector = action.icon,
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = action.tint,
                        )
                    }
                }
            }

            // Urgent tasks: first must be a TodaySnapshot, whose urgentTasks are passed with the
            // clock from second and the callback from third.
            3 -> {
                UrgentTasksSection(
                    (first as TodaySnapshot).urgentTasks,
                    second as Clock,
                    third as () -> Unit,
                )
            }

            else -> {
                // Rail: first is the current screen and may be null, in which case no item
                // compares equal and none is selected.
                val current = first as AppScreens?
                val selectedScreen = second as MutableState<*>
                // Both states stay untyped here; they are only forwarded to ClickHandler, which
                // decides how to update them.
                val previousScreen = third as MutableState<*>
                // A fixed 12dp gap sits above the first rail item.
                Spacer(Modifier.height(12.dp))
                for (screen in railScreens) {
                    // Each remember sits inside the loop, so every screen gets its own semantics
                    // setter and click handler, and a handler is rebuilt only when a state object
                    // or the screen changes.
                    val semantics = remember(screen) { SemanticsSetter(screen, 13) }
                    val onClick = remember(selectedScreen, previousScreen, screen) {
                        ClickHandler(12, screen, selectedScreen, previousScreen)
                    }
                    // An item is highlighted when it equals current; because alwaysShowLabel is
                    // false, the label shows only on the selected item.
                    NavigationRailItem(
                        selected = current == screen,
                        onClick = onClick,
                        icon = { Icon(imageVector = screen.icon, contentDescription = null) },
                        modifier = Modifier.semantics(properties = semantics),
                        label = { Text(screen.label) },
                        alwaysShowLabel = false,
                        colors = NavigationRailItemDefaults.colors(
                            selectedIconColor = Color.White,
                            selectedTextColor = ColorTokens.onSurface,
                            indicatorColor = ColorTokens.onSurface,
                        ),
                    )
                }
            }
        }
    }
}
