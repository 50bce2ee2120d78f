/*
 * Creates the app's shared dependencies once from an Application and exposes them as read-only
 * properties. The database and DatabaseSession are built first because most later objects take
 * them. Whether a ScheduleApiClient can be built decides if the two cloud-facing properties hold
 * objects or null, while every other property is set in all cases.
 */
package app.main

import android.app.Application
import android.content.Context

import app.sync.AuthRepository
import app.ocr.MultiTaskHandler
import app.data.dao.DatabaseSession
import app.data.dao.KronexRepository
import app.data.dao.SyncManager
import app.schedule.ScheduleApiClient
import com.belmelix.kronex.dev.R
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.belmelix.data.local.KronexDatabase
import app.background.PreferencesRepository
import app.schedule2.ScheduleRepository
import app.camera.AuthGateway
import app.camera.ProgressRepository

class AppContainer(
    application: Application,
) {
    val context: Context

    val database: KronexDatabase

    val connectivityMonitor: DatabaseSession
    val dataSource: ScheduleRepository

    val progressRepository: ProgressRepository
    val storage: KronexRepository
    val preferences: PreferencesRepository
    val syncManager: SyncManager

    val firebaseSync: AuthRepository?
    val authGateway: AuthGateway?

    val localOcr: MultiTaskHandler
    val notifications: ReminderScheduler

    /**
     * Kotlin requires each val to be assigned exactly once here, so the statement order is also
     * the dependency order; reading a property before the line that assigns it does not compile.
     */
    init {
        context = application.applicationContext
        database = KronexDatabase.getInstance(application)
        connectivityMonitor = DatabaseSession(application)

        // The remote client is optional; cloud features are skipped when it can't be created
        val apiClient: ScheduleApiClient? = runCatching {
            ScheduleApiClient(connectivityMonitor, application.getString(R.string.backend_url))
        }.getOrNull()

        authGateway = if (apiClient != null) AuthGateway(apiClient) else null
        // The photo import reads the timetable through the backend's services.
        dataSource = ScheduleRepository(database, authGateway)
        progressRepository = ProgressRepository(database)
        storage = KronexRepository(application, database)
        preferences = PreferencesRepository(application)
        // storage must exist before this line, since SyncManager receives storage.dataStore along
        // with the same database and preferences.
        syncManager = SyncManager(database, preferences, storage.dataStore)

        // firebaseSync and authGateway are null exactly when apiClient is null. Callers must
        // handle both cases.
        firebaseSync = if (apiClient != null) {
            // The same DatabaseSession passed to the API client also serves as its
            // authTokenProvider, and FirebaseAuth and FirebaseFirestore come from their default
            // singleton instances.
            AuthRepository().apply {
                client = apiClient
                authTokenProvider = connectivityMonitor
                auth = FirebaseAuth.getInstance()
                firestore = FirebaseFirestore.getInstance()
            }
        } else {
            null
        }

        localOcr = MultiTaskHandler(5)
        notifications = ReminderScheduler(application)
    }
}
