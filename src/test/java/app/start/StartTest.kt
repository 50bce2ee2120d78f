/*
 * Launches MainActivity under Robolectric with native graphics and gives the main looper two
 * seconds of queued work. It then gathers every text on screen, from plain views and from Compose
 * semantics alike, and saves a PNG of the window before checking that the onboarding heading is
 * shown. A second test reads the application's lazily built AppContainer and checks which
 * instances its parts share. It then builds a PlannerViewModel through the container and cancels
 * that view model's scope itself, because no store will clear it.
 */
package app.start

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.platform.AndroidComposeView
import app.main.AppContainer
import app.main.PlannerViewModel
import backend.BackendServer
import com.belmelix.kronex.KronexApplication
import com.belmelix.kronex.MainActivity
import java.io.File
import androidx.work.testing.WorkManagerTestInitHelper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.os.Looper

/**
 * The README's start: the backend stand-in started, MainActivity started through KronexApplication, the texts on its first
 * screen printed and a picture of the window written to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartTest {
    @Test
    fun startsOnItsFirstScreen() {
        // The server is started before the activity is built, so it is already running when the
        // activity first starts.
        BackendServer.start(org.robolectric.RuntimeEnvironment.getApplication())
        // setup() drives the activity through create, start, resume and visible, so the window is
        // laid out before anything is read from it.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Twenty steps of 100 ms move the paused main looper two seconds ahead, which runs posted
        // and delayed work such as Compose frames.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }
        assertTrue(activity.application is KronexApplication)
        val texts = screenTexts(activity.window.decorView)
        println("Screen: " + texts.joinToString(" | "))
        val root = activity.window.decorView
        // The bitmap takes the decor view's laid-out size; createBitmap rejects a zero width or
        // height.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // mkdirs resolves against the working directory and does nothing when the folder already
        // exists.
        File("target").mkdirs()
        // PNG is lossless, so the quality of 100 has no effect; use closes the stream even if
        // compress throws.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // A fresh install opens on onboarding.
        assertTrue(texts.toString(), "Tu sistema académico" in texts)
    }

    @Test
    fun theContainerBuildsTheDatabasePreferencesAndViewModel() {
        // The cast fails unless the test application is a KronexApplication.
        val application = org.robolectric.RuntimeEnvironment.getApplication() as KronexApplication
        // A test WorkManager is installed before lazyServices.value first builds the container.
        WorkManagerTestInitHelper.initializeTestWorkManager(application)
        val container = application.lazyServices.value as AppContainer
        // The container's parts are the ones the app shares: one database, the preferences over it.
        assertSame(container.database, com.belmelix.data.local.KronexDatabase.getInstance(application))
        // assertSame checks identity: preferences and storage must wrap one DataStore object, not
        // two equal ones.
        assertSame(container.preferences.dataStore, container.storage.dataStore)
        // create is called directly, outside any ViewModelStore.
        val viewModel = app.ocr.MultiTaskHandler(container).create(PlannerViewModel::class.java)
        // On a fresh test app no onboarding flag is stored, so the state starts incomplete.
        assertFalse(viewModel.uiState.value.onboardingComplete)
        // No store holds this view model: stop its work, so it doesn't outlive the test.
        viewModel.viewModelScope.cancel()
    }

    /**
     * Collects texts depth-first, a view's own texts before its children's, and keeps duplicates.
     * For example, a Compose node carrying two text values adds both, in order.
     */
    private fun screenTexts(view: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            // The unmerged semantics tree keeps each Text node separate instead of folding
            // children into their parent. Since AndroidComposeView is also a ViewGroup, its child
            // views are walked as well.
            if (v is AndroidComposeView) {
                fun node(n: SemanticsNode) {
                    n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
                    n.children.forEach { node(it) }
                }
                node(v.semanticsOwner.unmergedRootSemanticsNode)
            }
            // EditText extends TextView, so editable fields are counted too.
            if (v is TextView) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }
}
