/*
 * Draws part of a navigation rail as a composable lambda object that is built in one of two modes:
 * a round menu button that toggles collapsing, or a row of pill-shaped tabs. Each constructor
 * stores its arguments in shared untyped fields and sets variant. invoke then switches on variant
 * and casts those fields back to the types that constructor stored. The collapse flag and
 * navigationState travel with both modes. navigationState serves only as a remember key for the
 * click lambdas.
 */
package app.exams.ui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class NavigationRailContent : @Composable () -> Unit {
    // 0: collapse toggle button, 1: row of navigation items.
    private val variant: Int
    /**
     * Holds the item list in tab mode or the MutableInteractionSource in button mode; the casts in
     * invoke rely on variant matching what was stored here.
     */
    private val primary: Any?
    private val secondary: Any?
    private val collapsed: Boolean
    /**
     * Never read inside invoke except as a remember key, so passing a different instance recreates
     * the click lambdas.
     */
    private val navigationState: t2.a_2
    /**
     * Holds either (String) -> Unit for tab clicks or (Boolean) -> Unit for the toggle, stored
     * star-projected and cast back in invoke.
     */
    private val onAction: Function1<*, *>

    /**
     * Tab-row mode: currentKey selects the item whose key equals it.
     */
    constructor(
        items: ArrayList<NavigationItem>,
        currentKey: String,
        collapsed: Boolean,
        navigationState: t2.a_2,
        onItemClick: (String) -> Unit
    ) {
        variant = 1
        primary = items
        secondary = currentKey
        this.collapsed = collapsed
        this.navigationState = navigationState
        onAction = onItemClick
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        // Any variant other than 0 falls to the tab row, which is what the first constructor sets.
        when (variant) {
            0 -> {
                val interactionSource = primary as MutableInteractionSource
                val rotation = secondary as State<Float>
                val onToggle = onAction as (Boolean) -> Unit
                // The lambda sends the negation of the collapsed value captured at construction,
                // so collapsed is a key; otherwise a stale value would be sent after the flag
                // flips. For example, collapsed=true sends false.
                val toggleAction = remember(navigationState, onToggle, collapsed) {
                    { onToggle(!collapsed) }
                }
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(CircleShape)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = ripple(),
                            role = Role.Button,
                            onClick = toggleAction
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // Reading rotation inside graphicsLayer applies angle changes, in degrees, at
                    // the layer stage without recomposing this Box.
                    Icon(
                        imageVector = Icons.Filled.Menu,
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .graphicsLayer { rotationZ = rotation.value }
                    )
                }
            }
            else -> {
                val items = primary as ArrayList<NavigationItem>
                val currentKey = secondary as String
                val onItemClick = onAction as (String) -> Unit
                // The fixed 60.dp height minus 6.dp padding on each side leaves 48.dp, the height
                // of each tab pill.
                Row(
                    modifier = Modifier
                        .height(60.dp)
                        .padding(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    items.forEach { item ->
                        val selected = item.key == currentKey
                        // The label appears only on the selected tab and only while the rail is
                        // expanded; in collapsed mode every tab shows its icon alone.
                        val showLabel = selected && !collapsed
                        // Width is matched on the exact label text, not the key. For example, a
                        // selected "Calendario" in an expanded rail gives 122.dp while every other
                        // tab stays 48.dp, and any other label falls back to 96.dp.
                        val panelWidth = if (collapsed || !selected) {
                            48.dp
                        } else {
                            when (item.label) {
                                "Hoy" -> 82.dp
                                "Calendario" -> 122.dp
                                "Horario" -> 108.dp
                                "Tareas" -> 100.dp
                                "Perfil" -> 96.dp
                                else -> 96.dp
                            }
                        }
                        // Any change of panelWidth, from selecting another tab or toggling
                        // collapsed, animates with a spring instead of jumping; the label string
                        // is distinct per item key.
                        val widthDp by animateDpAsState(
                            targetValue = panelWidth,
                            animationSpec = spring(stiffness = 400f),
                            label = "${item.key}-navigation-width"
                        )
                        // Tapping the already selected tab does nothing, so onItemClick fires only
                        // when the selection changes.
                        val clickAction = remember(selected, navigationState, onItemClick, item) {
                            {
                                if (!selected) {
                                    onItemClick(item.key)
                                }
                            }
                        }
                        // Modifier order matters: clip and background come before padding, so the
                        // accent pill spans the full animated width while padding only insets the
                        // icon and label. 999.dp corners exceed half the height, which gives fully
                        // rounded ends.
                        Row(
                            modifier = Modifier
                                .width(widthDp)
                                .height(48.dp)
                                .clip(RoundedCornerShape(999.dp))
                                .background(if (selected) ColorTokens.Accent else Color.Transparent)
                                .selectable(
                                    selected = selected,
                                    role = Role.Tab,
                                    onClick = clickAction
                                )
                                .clearAndSetSemantics {
                                    // This single description replaces the semantics of the icon
                                    // and text, so screen readers still announce the label while
                                    // it is hidden in collapsed mode.
                                    contentDescription = item.label
                                    this.selected = selected
                                    onClick {
                                        clickAction()
                                        // Returning true reports the accessibility click as
                                        // handled, even when the tab was already selected and
                                        // clickAction did nothing.
                                        true
                                    }
                                }
                                .padding(
                                    horizontal = if (showLabel) 12.dp else 8.dp
                                ),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Center
                        ) {
                            // The icon has no description of its own; the label set in the
                            // semantics block speaks for it.
                            Icon(
                                imageVector = item.icon,
                                contentDescription = null,
                                tint = if (selected) Color.White else ColorTokens.InactiveIcon,
                                modifier = Modifier.size(23.dp)
                            )
                            if (showLabel) {
                                Spacer(
                                    modifier = Modifier.width(8.dp)
                                )
                                // The text shows as soon as the tab is selected, while its width
                                // may still be growing from 48.dp; maxLines 1 with Clip cuts the
                                // text at the edge instead of wrapping it.
                                Text(
                                    text = item.label,
                                    color = Color.White,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    lineHeight = 14.sp,
                                    overflow = TextOverflow.Clip,
                                    maxLines = 1
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Toggle-button mode: rotation sets the menu icon's angle, and onToggle receives the requested
     * new collapsed value.
     */
    constructor(
        interactionSource: MutableInteractionSource,
        navigationState: t2.a_2,
        onToggle: (Boolean) -> Unit,
        collapsed: Boolean,
        rotation: State<Float>
    ) {
        variant = 0
        primary = interactionSource
        this.navigationState = navigationState
        onAction = onToggle
        this.collapsed = collapsed
        secondary = rotation
    }
}
