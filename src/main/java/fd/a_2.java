// Bridge: kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED, under its obfuscated holder name.
package fd;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class a_2 {
    public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private a_2() {
    }
}
