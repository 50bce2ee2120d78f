/*
 * Fills a LazyListScope for one subject in a fixed order. A header built from onHeader and a top
 * spacer come first. Then comes either a single empty-state item when exams is empty, or one keyed
 * item per exam. An optional classes section follows, and a bottom spacer is always added last.
 * Exam rows receive query, title, showDetails and six callbacks, while class rows receive only
 * showDetails and onClassSelected.
 */
package app.schedule.ui2

import androidx.compose.foundation.lazy.LazyListScope
import b1.b
import common.HeaderContent

/**
 * Builds the subject detail list: header, matching exams and, when a title is set, the subject's classes.
 */
class SubjectListBuilder(
    @JvmField val title: String?,
    @JvmField val query: String?,
    @JvmField val exams: List<*>,
    @JvmField val classes: List<*>,
    @JvmField val onHeader: Function0<*>,
    @JvmField val onExamClick: Function1<*, *>,
    @JvmField val onDeleteClick: Function1<*, *>,
    @JvmField val onSwipe: Function1<*, *>,
    @JvmField val onSelect: Function1<*, *>,
    @JvmField val onFilter: Function1<*, *>,
    @JvmField val onClassClick: Function1<*, *>,
    @JvmField val onClassSelected: Function1<*, *>,
    @JvmField val showDetails: Boolean
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as LazyListScope
        val header = HeaderContent(onHeader, 3)
        b1.h_2.a(scope, a2.c_2(1724378238, header, true))
        b1.h_2.a(scope, ScheduleSingletons.topSpacer)
        val exams = this.exams
        val empty = exams.isEmpty()
        val title = this.title
        val showDetails = this.showDetails
        if (empty) {
            b1.h_2.a(scope, ScheduleSingletons.emptyState)
        } else {
            // Exam keys come from a1.z1_2 with 23, ItemKeys(12) and exams; the classes section
            // below uses 24 and 13 in the same pattern.
            val keys = ItemKeys(12)
            val size = exams.size
            val key = a1.z1_2(23, keys, exams)
            val contentType = c2.a_2(4, exams)
            val content = ExamItemContent(exams, query, title, showDetails, onExamClick, onDeleteClick, onSwipe, onSelect,
                    onFilter, onClassClick)
            scope.b(size, key, contentType, a2.c_2(-632812321, content, true))
        }
        // A null title hides the classes section even when classes is non-empty, and an empty
        // classes list also omits its header.
        if (title != null) {
            val classes = this.classes
            if (!classes.isEmpty()) {
                b1.h_2.a(scope, ScheduleSingletons.classesHeader)
                val keys = ItemKeys(13)
                val size = classes.size
                val key = a1.z1_2(24, keys, classes)
                val contentType = c2.a_2(5, classes)
                val content = ClassItemContent(classes, showDetails, onClassSelected)
                scope.b(size, key, contentType, a2.c_2(-632812321, content, true))
            }
        }
        // Added after both branches, so the spacer closes the list whether or not exams or classes
        // were shown.
        b1.h_2.a(scope, ScheduleSingletons.bottomSpacer)
        return Unit
    }
}
