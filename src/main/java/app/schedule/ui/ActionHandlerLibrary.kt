package app.schedule.ui

import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl
import java.util.UUID

/**
 * The library branch merged into ActionHandler: WorkManager's WorkProgressUpdater body
 * (setProgressAsync); WorkManager's own class is the one that runs.
 */
@Suppress("UNCHECKED_CAST")
internal fun ActionHandler.libraryKinds(): Any? {
        when (kind) {
            5 -> {
                val updater = target as k7.n_2
                val id = extra as UUID
                val progress = state as a7.h_2
                val workSpecId = id.toString()
                val logger = a7.u_2.e()
                val tag = k7.n_2.c
                logger.a(tag, "Updating progress for $id ($progress)")
                val database: WorkDatabase = updater.a
                // j() runs once on both the normal path and the error path. p() is reached only
                // when the body finished without throwing.
                database.c()
                try {
                    val workSpec = database.w().j(workSpecId)
                    // This exception is caught below, logged, and thrown again.
                    if (workSpec == null) {
                        throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                    }
                    // Progress is stored only in the RUNNING state. Otherwise a warning is logged,
                    // and the outer p() still runs.
                    if (workSpec.b == a7.g0_2.RUNNING) {
                        val progressEntry = j7.k_2(workSpecId, progress)
                        val progressDao = database.v()
                        val roomDatabase: p6.m_2 = progressDao.a as WorkDatabase_Impl
                        roomDatabase.b()
                        roomDatabase.c()
                        // The finally block makes j() run even when v throws.
                        try {
                            (progressDao.b as bc.c_2).v(progressEntry)
                            roomDatabase.p()
                        } finally {
                            roomDatabase.j()
                        }
                    } else {
                        a7.u_2.e()
                            .h(tag, "Ignoring setProgressAsync(...). WorkSpec ($workSpecId) is not in a RUNNING state.")
                    }
                    database.p()
                } catch (e: Throwable) {
                    try {
                        a7.u_2.e().d(tag, "Error updating Worker progress", e)
                        // The exception is rethrown after logging. Because that path leaves
                        // through the finally block, the j() below runs only on the normal path.
                        throw e
                    } finally {
                        database.j()
                    }
                }
                database.j()
                return null
            }
        }
        return Unit
}
