package app.layout

import app.results.ResultHolder

/**
 * CourseActionReference's kind 0, a library's bound method reference (ResultHolder.handle) merged
 * into the class; the library's own reference is the one that runs.
 */
internal fun CourseActionReference.courseActionReferenceLibraryKind(p1: Any?) {
        when (kind) {
            0 -> {
                val info = p1 as LayoutInfo
                (a as ResultHolder).handle(info)
            }
        }
}
