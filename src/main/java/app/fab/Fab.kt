/*
 * Draws the floating quick-action button and the dimmed scrim behind it. The caller owns the
 * expanded flag and receives changes through onToggle, so FabMenu keeps no open state of its own.
 * While expanded, the list of entries animates in above the button, and each entry's click goes
 * through a remembered handler built from the haptics, onToggle, a composition-bound coroutine
 * scope and the entry.
 */
package app.fab

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.exams.ui.ColorTokens
import app.exams.ui.DeferredAction
import app.exams.ui.InitialDestinationProvider
import app.exams.ui.ScheduleContentLambda
import app.exams.ui.expandedStateSemantics
import app.exams.ui.fabIcon
import app.exams.ui.fabShadowLayer
import app.exams.ui.fabToggleSemantics
import app.ui.FabMenuItem

/**
 * The quick-action button: tapping it opens or closes the list of [items] above it. Choosing an
 * action closes the list and then runs the action.
 */
@Composable
fun FabMenu(items: List<FabMenuItem>, expanded: Boolean, onToggle: (Boolean) -> Unit, modifier: Modifier) {
    val haptics = LocalHapticFeedback.current
    // This scope is tied to this composition, so work launched in it is cancelled when FabMenu
    // leaves the composition.
    val scope = rememberCoroutineScope()
    Column(modifier, horizontalAlignment = Alignment.End, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        AnimatedVisibility(expanded) {
            Column(horizontalAlignment = Alignment.End, verticalArrangement = Arrangement.spacedBy(10.dp)) {
                for (action in items) {
                    // No key wraps the loop, so these remembered values follow the entry's
                    // position: if items is reordered, an entry takes over the interaction source
                    // of the one that stood there before.
                    val source = remember { MutableInteractionSource() }
                    val onClick = remember(action, onToggle, scope) { DeferredAction(haptics, onToggle, scope, action, 0) }
                    ScheduleContentLambda(action, source, onClick, 0)()
                }
            }
        }
        // Animates between 0 and 45 degrees whenever expanded flips, instead of jumping.
        val rotation by animateFloatAsState(if (expanded) 45f else 0f, label = "fab-rotation")
        // Keyed on expanded, so a new toggle is built each time the flag flips and always holds
        // the current value.
        val toggle = remember(haptics, onToggle, expanded) { InitialDestinationProvider(haptics, onToggle, expanded) }
        FloatingActionButton(
            onClick = { toggle() },
            modifier = Modifier
                .graphicsLayer(fabShadowLayer(expanded))
                .semantics(properties = fabToggleSemantics(expanded))
                .semantics(properties = expandedStateSemantics(expanded)),
            shape = CircleShape,
            containerColor = ColorTokens.primary,
            contentColor = ColorTokens.onFab,
        ) {
            // The rotation state is read inside the layer block, so animation frames update the
            // layer without recomposing the icon.
            Box(Modifier.graphicsLayer { rotationZ = rotation }) { fabIcon(Icons.Filled.Add, 40.dp)() }
        }
    }
}

/** The dimmed backdrop behind the open quick actions; a tap on it closes them. */
@Composable
fun FabScrim(onDismiss: () -> Unit, modifier: Modifier) {
    val source = remember { MutableInteractionSource() }
    // indication = null means a tap on the scrim shows no ripple; the backdrop is black at 32%
    // alpha.
    Box(modifier.background(Color.Black.copy(alpha = 0.32f)).clickable(source, indication = null, onClick = onDismiss))
}
