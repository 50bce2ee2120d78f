package app.profile

import android.app.Application
import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.sync.AuthRepository
import app.sync.GroupTaskCoroutine
import kotlinx.coroutines.cancel
import app.sync.cloudRepository
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The Profile tab as a user drives it: sign up in the e-mail sheet, create a group, sign out. Its
 * callbacks go to AuthRepository as the view model hands them on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class ProfileScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun signUpCreateAGroupAndSignOut() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val repository = cloudRepository(context)
        repository.signOut()
        val scope = CoroutineScope(Dispatchers.IO)
        val profile = repository.currentUser.stateIn(scope, SharingStarted.Eagerly, null)
        val run = { block: suspend AuthRepository.() -> Unit -> scope.launch { runCatching { repository.execute { repository.block() } } }; Unit }
        shadowOf(context.packageManager).addOrUpdateActivity(ActivityInfo().apply {
            name = ComponentActivity::class.java.name
            packageName = context.packageName
        })
        ActivityScenario.launch(ComponentActivity::class.java).onActivity { activity ->
            activity.setContent {
                ProfileScreen(
                    profile.collectAsState().value, false, false, null, {}, true,
                    { email, password -> run { GroupTaskCoroutine(this, email, password, null, 1)() } },
                    { name, email, password -> run { developmentTask(email, password, name)() } },
                    {}, { repository.signOut() },
                    { name -> run { postJson("v1/groups/create", mapOf("name" to name, "displayName" to "Ana")) } },
                    {}, {}, {}, {}, "", "", false, false, false, null, emptyList(), false, null,
                    {}, {}, {}, {}, {}, false, false, false,
                )
            }
        }
        compose.onNodeWithTag("auth_email_card").performClick()
        compose.onNodeWithText("Crear cuenta").performClick()
        compose.onNodeWithTag("auth_name").performTextInput("Ana")
        compose.onNodeWithTag("auth_email").performTextInput("ana${UUID.randomUUID().toString().take(6)}@example.com")
        compose.onNodeWithTag("auth_password").performTextInput("secreto1")
        compose.onNodeWithTag("auth_submit").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasTestTag("edit_name")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("group_name_field").performTextInput("Equipo 505")
        compose.onNodeWithTag("create_group_button").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasTestTag("group_code")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Equipo 505").assertExists()
        compose.onNodeWithTag("sign_out").performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasTestTag("auth_google")).fetchSemanticsNodes().isNotEmpty() }
        scope.cancel()
    }
}
