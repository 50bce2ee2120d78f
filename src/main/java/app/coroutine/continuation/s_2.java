// Bridge: WorkManager's ListenableWorker.Result.success(), under its obfuscated name s_2.a.
package app.coroutine.continuation;

import androidx.work.ListenableWorker;

public final class s_2 {
    private s_2() {
    }

    public static ListenableWorker.Result a() {
        return ListenableWorker.Result.success();
    }
}
