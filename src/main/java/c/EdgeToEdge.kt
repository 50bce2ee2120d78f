// Bridge: the obfuscated names of androidx.activity (ComponentActivity and the edge-to-edge system bar setup), joined to the real API.
package c

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

typealias m_2 = androidx.activity.ComponentActivity

/** The default dark-mode check of a system bar style: the configuration is in night mode. */
object h0_2 {
    @JvmField val a: (Resources) -> Boolean = { resources ->
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }
}

/** The default scrims of the navigation bar in light and in dark mode. */
object p_2 {
    @JvmField val a: Int = Color.argb(0xe6, 0xFF, 0xFF, 0xFF)
    @JvmField val b: Int = Color.argb(0x80, 0x1b, 0x1b, 0x1b)
}

/** A system bar style that follows the dark mode: its scrim in light mode, in dark mode, and the check. */
class i0_2(val lightScrim: Int, val darkScrim: Int, val detectDarkMode: (Resources) -> Boolean) {
    fun scrim(isDark: Boolean): Int = if (isDark) darkScrim else lightScrim
}

/** Edge-to-edge setup before API 28: the content goes behind the bars, which get their scrims. */
open class q_2 {
    open fun b(
        statusBarStyle: i0_2, navigationBarStyle: i0_2, window: Window, view: View,
        statusBarIsDark: Boolean, navigationBarIsDark: Boolean,
    ) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = statusBarStyle.scrim(statusBarIsDark)
        window.navigationBarColor = navigationBarStyle.scrim(navigationBarIsDark)
        WindowInsetsControllerCompat(window, view).run {
            isAppearanceLightStatusBars = !statusBarIsDark
            isAppearanceLightNavigationBars = !navigationBarIsDark
        }
    }

    /** Lets the content into the display cutout area where the API level allows it. */
    open fun a(window: Window) {}
}

/** API 28: the content also goes into the cutout on the short edges. */
open class s_2 : q_2() {
    override fun a(window: Window) {
        if (Build.VERSION.SDK_INT >= 28) {
            window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }
}

/** API 29: a style that follows the dark mode gets a transparent bar, the system keeps the contrast. */
open class t_2 : s_2() {
    override fun b(
        statusBarStyle: i0_2, navigationBarStyle: i0_2, window: Window, view: View,
        statusBarIsDark: Boolean, navigationBarIsDark: Boolean,
    ) {
        super.b(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark)
        if (Build.VERSION.SDK_INT >= 29) {
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
            window.isStatusBarContrastEnforced = false
            window.isNavigationBarContrastEnforced = true
        }
    }
}

/** API 30: the content goes into the cutout on every edge. */
open class u_2 : t_2() {
    override fun a(window: Window) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
        }
    }
}
