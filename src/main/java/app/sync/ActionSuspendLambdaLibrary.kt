package app.sync

import app.ui.GestureCallbackAction
import app.ui.GestureScope
import app.ui.GestureScopeAction

/**
 * The library branch merged into ActionSuspendLambda (every label other than 0 to 9): material3's
 * internal gesture scope body; material3's own lambda is the one that runs.
 */
internal suspend fun actionSuspendLambdaLibraryKind(target: Any?, argument: Any?, label: Int): Any? {
        return when (label) {
            else -> {
                // Every label other than 0 to 9 lands in this branch.
                val scope = target as GestureScope
                androidx.compose.material3.internal.a_2.a(
                    GestureScopeAction(scope, 0),
                    GestureCallbackAction(argument as nd.f_2, scope, null, 22)
                )
                Unit
            }
        }
}
