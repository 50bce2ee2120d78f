package app.main

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The home host's destinations, in the order the host draws their screens (ordinals 0 to 5). The
 * tabs, the rail, the reminder's destination extra (its name) and the code's other names for it
 * (TopLevelDestination, MainTab, NavTarget, ReminderContent) are this one enum.
 */
enum class AppScreens(val title: String) {
    SCHEDULE("Horario"),
    TODAY("Hoy"),
    TASKS("Tareas"),
    CALENDAR("Calendario"),
    PROFILE("Perfil"),
    SETTINGS("Ajustes");

    @JvmField val text: String = title

    val label: String get() = title

    val icon: ImageVector get() = iconFor(this)

    companion object {
        @JvmField val tabs: List<AppScreens> = app.main.tabs

        @JvmField val values: List<AppScreens> = entries

        @JvmStatic fun iconFor(destination: AppScreens): ImageVector = app.main.iconFor(destination)

        /** [app.main.showDismissableMessage] for Java's restart lambda (DialogDispatcher). */
        @JvmStatic @Composable
        fun showDismissableMessage(data: SnackbarData, kind: MessageKind) = app.main.showDismissableMessage(data, kind)
    }
}

typealias TopLevelDestination = AppScreens
typealias MainTab = AppScreens
typealias NavTarget = AppScreens
typealias ReminderContent = AppScreens

/** The rail shows the same destinations as the bottom bar. */
val railScreens: List<AppScreens> get() = tabs

fun navigationTabs(): List<AppScreens> = tabs

fun tabIcon(tab: AppScreens): ImageVector = iconFor(tab)
