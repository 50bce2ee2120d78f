package app.exams

/** Helpers that the lowered callers of app.exams reach by this holder's name. */
object ExamRepository {
    /** Orders two values of the same kind, nulls first (kotlin.comparisons.compareValues). */
    @JvmStatic
    fun compareInts(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a, b)
}
