package app.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.exams.ui.ColorTokens

/**
 * What the home host shows for a tab whose screen is not built yet: the tab's name. Each tab's
 * screen takes its place (MainScreenContent's ScheduleTab, TodayTab...) as it comes in.
 */
@Composable
fun TabPlaceholder(tab: MainTab) {
    Box(Modifier.fillMaxSize().testTag("tab-${tab.name}"), contentAlignment = Alignment.Center) {
        Text(tab.title, color = ColorTokens.textSecondary)
    }
}
