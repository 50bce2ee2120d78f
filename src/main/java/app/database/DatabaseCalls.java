// Bridge: Room's androidx.room.CoroutinesRoom.execute in a transaction, under the name the callers use.
package app.database;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class DatabaseCalls {
    private DatabaseCalls() {
    }

    public static <R> Object runSuspending(RoomDatabase database, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }
}
