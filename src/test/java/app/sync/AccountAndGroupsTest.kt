/*
 * Runs account and group jobs through an AuthRepository from cloudRepository, against Firebase
 * Auth, Firestore and the backend server in this process. The tests cover sign-up and sign-in,
 * credentials that are refused, a group that is shared, joined and left, a member removed by the
 * owner, and Google sign-in from a device account. The repository's current user is the shared
 * state: signUp signs out before each new account, so every later call acts as the newest user.
 * Profile changes arrive through the currentUser flow after a delay, so profile waits for a
 * matching emission instead of reading once.
 */
package app.sync

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.app.Application
import app.main.GoogleSignInHelper
import com.google.firebase.Timestamp
import com.google.firebase.auth.GoogleAuthProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import androidx.test.core.app.ApplicationProvider
import app.schedule.AppException
import com.belmelix.model.AcademicDay
import com.belmelix.model.AcademicTask
import com.belmelix.model.Schedule
import com.belmelix.model.ScheduleClass
import com.belmelix.model.UserProfile
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Account and group jobs through AuthRepository and the sync listeners, against the Firebase
 * stand-ins and the backend server started in this process, as the Profile tab's callbacks reach them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountAndGroupsTest {
    /**
     * A new repository is built before each test; addresses are random per call, so a sign-up
     * never meets an account already on the backend.
     */
    private lateinit var repository: AuthRepository

    @Before
    fun setUp() {
        repository = cloudRepository(ApplicationProvider.getApplicationContext())
    }

    @Test
    fun signUpSignOutAndSignInAgain() = runBlocking {
        val email = newEmail()
        repository.execute(repository.developmentTask(email, "secreto1", "Ana"))
        val uid = repository.auth.currentUser!!.uid
        // profile waits until the stored profile for this uid appears, carrying the name given at
        // sign-up.
        assertEquals("Ana", profile { it?.uid == uid }!!.displayName)
        // A new name ("Editar nombre") outlasts signing out and in again.
        repository.execute(repository.updateDisplayNameBlock("Ana María"))
        repository.signOut()
        assertNull(repository.auth.currentUser)
        // Signs in again with the same address and password; the next check proves the uid is
        // reused, not created anew.
        repository.execute(GroupTaskCoroutine(repository, email, "secreto1", null, 1))
        assertEquals(uid, repository.auth.currentUser!!.uid)
        // The new name read back after signing in again comes from the stored profile, not from
        // the session that set it.
        assertEquals("Ana María", profile { it?.uid == uid }!!.displayName)
    }

    @Test
    fun wrongPasswordAndTakenEmailAreRefused() = runBlocking {
        val email = newEmail()
        repository.execute(repository.developmentTask(email, "secreto1", "Ana"))
        repository.signOut()
        // assertThrows takes a plain lambda, so the suspending call runs inside its own
        // runBlocking.
        val wrong = assertThrows(AppException::class.java) {
            runBlocking { repository.execute(GroupTaskCoroutine(repository, email, "secreto2", null, 1)) }
        }
        // The message is compared word for word, because AppException carries the text shown to
        // the user.
        assertEquals("El correo o la contraseña no son correctos.", wrong.message)
        assertNull(repository.auth.currentUser)
        val taken = assertThrows(AppException::class.java) {
            // Signing up with a taken address is refused even though the password and name differ.
            runBlocking { repository.execute(repository.developmentTask(email, "secreto9", "Otra")) }
        }
        assertEquals("Ya existe una cuenta con ese correo.", taken.message)
    }

    @Test
    fun aGroupIsSharedInvitedJoinedAndLeft() = runBlocking {
        val ana = signUp("Ana")
        // The create endpoint answers with a JSON body whose code field is the join code; field
        // reads it.
        val code = repository.postJson("v1/groups/create", mapOf("name" to "Equipo 503", "displayName" to "Ana")).field("code")
        // Waits until the owner's profile shows the code; its groupId ties together the task,
        // schedule and exam below.
        val owner = profile { it?.groupCode == code }!!
        repository.saveGroupTask(AcademicTask(title = "Ensayo", subject = "Historia", dueAt = "2026-12-18T09:00", groupId = owner.groupId), true, "Ana")
        val schedule = Schedule(name = "Semana", classes = listOf(ScheduleClass(day = AcademicDay.MONDAY, start = "08:00", end = "09:00", subject = "Física")))
        repository.execute(SharedScheduleAction(owner, repository, schedule, null, 0))
        // An exam of the group, in the fields of its tasks (no job of this app writes one).
        repository.firestore.collection("groups").document(owner.groupId!!).collection("exams").document()
            .set(mapOf("titulo" to "Parcial", "materiaNombre" to "Física", "fecha" to Timestamp(Date(0)))).await()
        // signUp signs the owner out, so from here on the repository acts as the second user; the
        // owner's uid stays in ana.
        val beto = signUp("Beto")
        // Ana's invitation for Beto, as the group's invite (no job of this app) leaves it.
        repository.firestore.collection("groupInvitations").document().set(mapOf("groupId" to owner.groupId, "groupName" to "Equipo 503",
            "inviterName" to "Ana", "targetName" to "Beto", "targetUid" to beto, "status" to "pending")).await()
        // The scope belongs to the test and is cancelled at the end, which stops the eager
        // collection below.
        val scope = CoroutineScope(Dispatchers.IO)
        // Eagerly starts collecting at once; the value is null until the first profile arrives,
        // and the observe flows take this StateFlow.
        val profiles = repository.currentUser.stateIn(scope, SharingStarted.Eagerly, null)
        // Waits for the first non-empty list; single fails unless exactly one invitation is
        // pending for this user.
        val invitation = repository.observeGroups(profiles).first { it.isNotEmpty() }.single()
        repository.postJson("v1/groups/invitations/accept", mapOf("invitationId" to invitation.id))
        val member = profile { it?.groupId == owner.groupId }!!
        // Members are listed owner first, and only the owner is flagged.
        assertEquals(listOf("Ana" to true, "Beto" to false), member.groupMembers.map { it.displayName to it.isOwner })
        // Once joined, the member sees the group's task, exam and shared schedule through the same
        // profile flow.
        assertEquals("Ensayo", repository.observeGroupTasks(profiles).first { it.isNotEmpty() }.single().title)
        assertEquals("Parcial" to "Física", repository.observeGroupExams(profiles).first { it.isNotEmpty() }.single().let { it.title to it.subject })
        assertEquals("Física", repository.observeSharedSchedules(profiles).first { it.isNotEmpty() }.single().classes.single().subject)
        // Beto cannot remove Ana; Beto leaves, and the group is Ana's alone again.
        assertThrows(AppException::class.java) {
            // A member who is not the owner cannot remove the owner: the backend refuses, and
            // postJson surfaces that as AppException.
            runBlocking { repository.postJson("v1/groups/remove-member", mapOf("memberUid" to ana)) }
        }
        repository.postJson("v1/groups/leave", emptyMap())
        // The predicate already requires groupId to be null; the assertion only restates that.
        assertNull(profile { it?.uid == beto && it.groupId == null }!!.groupId)
        // Leaving has to empty the group task list within five seconds.
        withTimeout(5_000) { repository.observeGroupTasks(profiles).first { it.isEmpty() } }
        scope.cancel()
    }

    @Test
    fun theOwnerRemovesAMemberWhoJoinedWithTheCode() = runBlocking {
        signUp("Ana")
        val code = repository.postJson("v1/groups/create", mapOf("name" to "Equipo 504", "displayName" to "Ana")).field("code")
        val groupId = profile { it?.groupCode == code }!!.groupId
        val beto = signUp("Beto")
        repository.postJson("v1/groups/join", mapOf("code" to code, "displayName" to "Beto"))
        // The matching profile belongs to the second user, now in the owner's group.
        assertEquals(groupId, profile { it?.groupId != null }!!.groupId)
        repository.signOut()
        // Ana signs in again (the backend keeps the account) and removes Beto.
        repository.auth.signInWithEmailAndPassword(anaEmail, "secreto1").await()
        repository.postJson("v1/groups/remove-member", mapOf("memberUid" to beto))
        // Waits until the member list has shrunk to one, then checks that only the owner is left.
        assertEquals(listOf("Ana"), profile { it?.groupMembers?.size == 1 }!!.groupMembers.map { it.displayName })
    }

    @Test
    fun googleSignInUsesTheDevicesGoogleAccount() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // The shadow AccountManager gains one account of type com.google, which sign-in can then
        // pick.
        shadowOf(AccountManager.get(context)).addAccount(Account("beto@gmail.com", "com.google"))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A device without Android 14's credential service: Credential Manager goes to Play services' provider.
        Shadow.extract<ShadowContextImpl>(activity.baseContext).setSystemService("credential", null)
        // The test itself is not suspending, so sign-in and the credential exchange run in
        // runBlocking.
        val user = runBlocking {
            val idToken = GoogleSignInHelper.signIn(activity)
            // The ID token becomes a Firebase credential with no access token.
            repository.auth.signInWithCredential(GoogleAuthProvider.getCredential(idToken, null)).await().user!!
        }
        // The signed-in user's email is the device account's name.
        assertEquals("beto@gmail.com", user.email)
    }

    /**
     * Set by signUp for the owner; the removal test uses it to sign the owner back in.
     */
    private var anaEmail = ""

    /**
     * Signs out first, so each call starts with no user, and returns the new uid for tests to
     * compare or pass as memberUid.
     */
    private suspend fun signUp(name: String): String {
        repository.signOut()
        val email = newEmail()
        if (name == "Ana") anaEmail = email
        repository.execute(repository.developmentTask(email, "secreto1", name))
        return repository.auth.currentUser!!.uid
    }

    private fun newEmail() = "u${UUID.randomUUID().toString().take(8)}@example.com"

    /**
     * getValue throws NoSuchElementException when the field is absent; content returns the string
     * without quotes.
     */
    private fun app.schedule.HttpResponse.field(name: String) =
        Json.parseToJsonElement(body).jsonObject.getValue(name).jsonPrimitive.content

    /**
     * withTimeout throws TimeoutCancellationException if no profile matches within five seconds.
     */
    private suspend fun profile(predicate: (UserProfile?) -> Boolean) = withTimeout(5_000) { repository.currentUser.first(predicate) }
}
