/*
 * Sets up the activity's window and shows ScheduleComposables as its content. The window styling
 * runs first, using a controller chosen by SDK level. The content then goes into an n1 child of
 * the content frame if one already exists. Otherwise it goes into a new n1 view, which is attached
 * after the decor view receives any owners it lacks.
 */
package com.belmelix.kronex

import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.lifecycle.x0_2
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import app.main.ScheduleComposables
import c.h0_2
import c.i0_2
import c.m_2
import c.p_2
import c.q_2
import c.s_2
import c.t_2
import c.u_2
import com.belmelix.kronex.dev.R
import compose.f_2
import e3.n1

class MainActivity : m_2() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge: transparent status bar, default scrims on the navigation bar.
        val detectDarkMode = h0_2.a
        val statusBarStyle = i0_2(0, 0, detectDarkMode)
        val navigationBarStyle = i0_2(p_2.a, p_2.b, detectDarkMode)
        val decorView = window.decorView
        val statusBarIsDark = detectDarkMode.invoke(decorView.resources) as Boolean
        val navigationBarIsDark = detectDarkMode.invoke(decorView.resources) as Boolean
        val sdk = Build.VERSION.SDK_INT
        // Picks one of four q_2 variants by SDK level: 30 and up, 29, 28, or anything older.
        val controller: q_2 = if (sdk >= 30) {
            u_2()
        } else if (sdk >= 29) {
            t_2()
        } else if (sdk >= 28) {
            s_2()
        } else {
            q_2()
        }
        controller.b(statusBarStyle, navigationBarStyle, window, decorView, statusBarIsDark, navigationBarIsDark)
        controller.a(window)
        val content: @Composable () -> Unit = { ScheduleComposables() }
        // Reusing an n1 already in the content frame returns early, so the owner registration and
        // setContentView below run only for a fresh view.
        val existing = window.decorView.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? n1
        if (existing != null) {
            existing.setParentCompositionContext(null)
            existing.setContent(content)
            return
        }
        val composeView = n1(this)
        composeView.setParentCompositionContext(null)
        composeView.setContent(content)
        // Register this activity as the view-tree owner of the decor view where none is set yet.
        val rootView = window.decorView
        if (x0_2.e(rootView) == null) {
            x0_2.i(rootView, this)
        }
        if (x0_2.f(rootView) == null) {
            rootView.setTag(R.id.view_tree_view_model_store_owner, this)
        }
        if (rootView.findViewTreeSavedStateRegistryOwner() == null) {
            rootView.setTag(R.id.view_tree_saved_state_registry_owner, this)
        }
        // The owners are set before setContentView, so they are already on the decor view when the
        // new view is attached.
        setContentView(composeView, f_2.a)
    }
}
