package app.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import app.exams.ui.ColorTokens
import app.exams.ui.FabAction
import app.exams.ui.NavigationItem
import app.exams.ui.NavigationRailContent
import app.exams.ui.NotifyAction
import app.exams.ui.ScheduleContentLambda
import app.main.MainTab

typealias NavItem = NavigationItem
typealias FabMenuItem = FabAction

/**
 * The bottom navigation bar: a floating pill with the collapse toggle and one item per
 * destination. Collapsed, only icons show; expanded, the selected item also shows its label.
 * Choosing an item plays a haptic and hands its key to [onSelect].
 */
@Composable
fun BottomNavBar(items: List<NavItem>, selected: String, onSelect: (String) -> Unit, modifier: Modifier) {
    val haptics = LocalHapticFeedback.current
    val collapsed = rememberSaveable { mutableStateOf(false) }
    val rotation by animateFloatAsState(if (collapsed.value) 90f else 0f, label = "navigation-toggle")
    val rotationState = remember { mutableStateOf(0f) }
    rotationState.value = rotation
    val toggleSource = remember { MutableInteractionSource() }
    val onToggle = remember(collapsed) { { value: Boolean -> collapsed.value = value } }
    val onItemClick = remember(items, haptics, onSelect) {
        { key: String -> NotifyAction(false, haptics, onSelect, items.first { it.key == key }).invoke(); Unit }
    }
    Surface(modifier, shape = CircleShape, color = ColorTokens.surface, shadowElevation = 12.dp) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Surface(Modifier.size(48.dp), shape = CircleShape, color = ColorTokens.surfaceVariant) {
                NavigationRailContent(toggleSource, haptics, onToggle, collapsed.value, rotationState)()
            }
            NavigationRailContent(ArrayList(items), selected, collapsed.value, haptics, onItemClick)()
        }
    }
}

/**
 * The navigation rail's items on wide layouts: the rail's destinations, [currentTab] marked;
 * choosing one closes the quick actions ([isFabExpanded]) and selects it ([selectedTab] holds its
 * name).
 */
@Composable
fun ColumnScope.RailContent(currentTab: MainTab, isFabExpanded: MutableState<Boolean>, selectedTab: MutableState<*>) {
    ScheduleContentLambda(currentTab, isFabExpanded, selectedTab, 4)()
}
