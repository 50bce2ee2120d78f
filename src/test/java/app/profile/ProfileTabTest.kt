/*
 * Drives the app from a fresh launch to the Profile tab and back out, all against a local backend
 * started in the test. It passes onboarding, opens the email card and creates an account, then
 * creates a group. A group task is saved straight through the app container's sync service, and
 * the test checks that the Tasks tab shows it. Finally it signs out. The test WorkManager, the
 * backend and the online network state are set up before the activity starts. The preferences
 * DataStore is cleared at the end because it outlives the test in this process.
 */
package app.profile

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.datastore.preferences.core.edit
import app.background.PreferencesRepository
import app.main.AppContainer
import backend.BackendServer
import com.belmelix.kronex.KronexApplication
import com.belmelix.kronex.MainActivity
import com.belmelix.model.AcademicTask
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The Profile tab of the home host, through the view model: sign up, create a group, see its task, sign out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProfileTabTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Advances the Compose main clock by 2000 ms and then waits for idle, so pending animations
     * and delayed effects finish before the next lookup.
     */
    private fun settle() {
        compose.mainClock.advanceTimeBy(2_000)
        compose.waitForIdle()
    }

    /**
     * Polls for up to 10 s, settling before each check, until at least one node carries the tag.
     * It is used where the next screen depends on asynchronous work, such as sign-up or group
     * creation.
     */
    private fun waitForTag(tag: String) =
        compose.waitUntil(10_000) { settle(); compose.onAllNodes(hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun signUpCreateAGroupAndSignOutFromTheHost() {
        val app = ApplicationProvider.getApplicationContext<KronexApplication>()
        // WorkManager must get its test instance before any app code asks for
        // WorkManager.getInstance, so this runs before the backend starts and before the activity
        // launches.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        BackendServer.start(app)
        // The device is online, so the tab's account and group actions are enabled.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // The Robolectric shadow reports the INTERNET capability on the active network, so
        // connectivity checks read the device as online.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        settle()
        // Four taps on Next, each followed by a settle, take the first launch past onboarding to
        // the home host.
        repeat(4) { compose.onNodeWithText("Next").performClick(); settle() }
        compose.waitUntil(10_000) { settle(); compose.onAllNodesWithContentDescription("Perfil").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Perfil").performClick(); settle()
        compose.onNodeWithTag("auth_email_card").performClick(); settle()
        // The email card opens in its sign-in form, and "Crear cuenta" switches it to the sign-up
        // form that has the name field.
        compose.onNodeWithText("Crear cuenta").performClick(); settle()
        compose.onNodeWithTag("auth_name").performTextInput("Ana")
        // A random six-character suffix gives each run a new address, so a second run in the same
        // backend never registers a duplicate email.
        compose.onNodeWithTag("auth_email").performTextInput("ana${UUID.randomUUID().toString().take(6)}@example.com")
        compose.onNodeWithTag("auth_password").performTextInput("secreto1")
        compose.onNodeWithTag("auth_submit").performClick()
        // The edit_name field shows only once sign-up has finished and the profile is displayed.
        waitForTag("edit_name")
        compose.onNodeWithTag("group_name_field").performTextInput("Equipo 505")
        compose.onNodeWithTag("create_group_button").performClick()
        // group_code appears only after the backend has created the group.
        waitForTag("group_code")
        compose.onNodeWithText("Equipo 505").assertExists()
        // A task of the group shows in the Tasks tab with its "Grupo" badge.
        val cloud = (app.lazyServices.value as AppContainer).firebaseSync!!
        runBlocking {
            // first suspends until the current-user flow emits a user that has a groupId, so the
            // task is written only after the new group reaches the client.
            val groupId = cloud.currentUser.first { it?.groupId != null }!!.groupId
            // The due date is built as an ISO local date-time one day ahead at 09:00. On
            // 2026-03-01, for example, it is "2026-03-02T09:00".
            cloud.saveGroupTask(AcademicTask(title = "Ensayo", subject = "Historia", dueAt = "${LocalDate.now().plusDays(1)}T09:00", groupId = groupId), true, "Ana")
        }
        // The "Grupo creado." snackbar covers the bottom bar: it is closed first.
        compose.waitUntil(10_000) { settle(); compose.onAllNodesWithText("Grupo creado.").fetchSemanticsNodes().isNotEmpty() }
        // Closing the snackbar uncovers the Tareas item on the bottom bar, so the next click can
        // reach it.
        compose.onNodeWithText("Cerrar").performClick()
        compose.onNodeWithContentDescription("Tareas").performClick()
        // The "Grupo" badge appears once the saved group task has synced to the Tasks list.
        compose.waitUntil(10_000) { settle(); compose.onAllNodesWithText("Grupo").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Perfil").performClick(); settle()
        // The sign-out button can lie below the visible area of the profile screen, so the screen
        // scrolls to it first.
        compose.onNodeWithTag("profile_screen").performScrollToNode(hasTestTag("sign_out"))
        compose.onNodeWithTag("sign_out").performClick()
        // The Google sign-in option appears only once the account is signed out.
        waitForTag("auth_google")
        // The tests after this one in the process start from a fresh install.
        scenario.close()
        // The DataStore is cleared after the activity closes, so nothing the activity writes
        // afterwards lands in the cleared store.
        runBlocking { PreferencesRepository(app).dataStore.edit { it.clear() } }
    }
}
