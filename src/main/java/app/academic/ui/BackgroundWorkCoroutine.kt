package app.academic.ui

import b1.f

internal class BackgroundWorkCoroutine(
    private val source: Any,
    private val argument: Any,
    private val value: Int,
    private val mode: Int
) {
    suspend fun run() {
        // Mode 0 expects a List and a b1.b0_2. Any other mode expects a TaskRepository and a
        // Context. Mismatched types throw ClassCastException.
        when (mode) {
            0 -> {
                // Scroll to the entry before the given position, never below the first one
                if ((source as List<*>).isNotEmpty()) {
                    val listState = argument as b1.b0_2
                    b1.b0_2.f(listState, maxOf(value - 1, 0))
                }
            }
            // Any other mode is Glance's own receiver update (BackgroundWorkCoroutineLibrary.kt).
            else -> {}
        }
    }
}
