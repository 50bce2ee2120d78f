// Bridge: Room's androidx.room.CoroutinesRoom.execute in a transaction, under the name the callers use.
package app.main

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

object IconCache {
    suspend fun <R> runInTransaction(database: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(database, true, callable)
}
