package app.sync

import android.app.Application
import app.data.dao.DatabaseSession
import app.schedule.ScheduleApiClient
import backend.BackendServer
import com.belmelix.kronex.dev.R
import com.belmelix.model.UserProfile
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Firebase set up as the application's start does, the backend server started, AuthRepository as AppContainer builds it. */
fun cloudRepository(context: Application): AuthRepository {
    FirebaseApp.initializeApp(context)
    FirebaseAppCheck.getInstance().installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance())
    BackendServer.start(context)
    val session = DatabaseSession(context)
    return AuthRepository().apply {
        client = ScheduleApiClient(session, context.getString(R.string.backend_url))
        authTokenProvider = session
        auth = FirebaseAuth.getInstance()
        firestore = FirebaseFirestore.getInstance()
    }
}

/** The signed-in user's profile as AuthStateHandler and its listeners deliver it (SessionCoroutine, kind 1). */
fun AuthRepository.profiles(): Flow<UserProfile?> = callbackFlow {
    val handler = AuthStateHandler(Ref.ObjectRef(), Ref.ObjectRef(), Ref.ObjectRef(), this, this@profiles)
    auth.addAuthStateListener(handler)
    awaitClose { auth.removeAuthStateListener(handler) }
}
