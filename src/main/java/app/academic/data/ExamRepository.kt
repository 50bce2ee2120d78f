package app.academic.data

import androidx.compose.runtime.MutableState

/** Helpers of the task and exam screens that their lowered callers reach by this name. */
object ExamRepository {
    /** The flag a state holds. */
    @JvmStatic
    fun readFlag(state: MutableState<*>): Boolean = state.value as Boolean
}
