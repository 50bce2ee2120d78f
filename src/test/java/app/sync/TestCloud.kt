/*
 * Builds an AuthRepository the way the app's container does: Firebase and App Check are set up,
 * the backend server is started, and one DatabaseSession serves as both the API client's session
 * and the token provider.
 */
package app.sync

import android.app.Application
import app.data.dao.DatabaseSession
import app.schedule.ScheduleApiClient
import backend.BackendServer
import com.belmelix.kronex.dev.R
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

/** Firebase set up as the application's start does, the backend server started, AuthRepository as AppContainer builds it. */
fun cloudRepository(context: Application): AuthRepository {
    FirebaseApp.initializeApp(context)
    FirebaseAppCheck.getInstance().installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance())
    // The server starts before the client that points at backend_url is created.
    BackendServer.start(context)
    val session = DatabaseSession(context)
    return AuthRepository().apply {
        client = ScheduleApiClient(session, context.getString(R.string.backend_url))
        authTokenProvider = session
        auth = FirebaseAuth.getInstance()
        firestore = FirebaseFirestore.getInstance()
    }
}
