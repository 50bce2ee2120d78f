package app.camera

import com.belmelix.data.local.KronexDatabase

/** The planner's progress store over the app database; the container builds it once. */
class ProgressRepository(val database: KronexDatabase)
