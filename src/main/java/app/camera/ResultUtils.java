// Bridge: kotlin.ResultKt (createFailure, throwOnFailure) under the renamed name the app's Java code imports.
package app.camera;

import kotlin.ResultKt;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
