/*
 * Suspending action whose branch is picked by kind. Kind 1 updates four state holders to begin
 * resizing the given Schedule. Any other kind treats subject as an ItemKind, stores a blank task
 * or exam draft and then invokes the callback held in first. Draft due times come from the current
 * clock, one day ahead for tasks and seven for exams, cut to whole minutes. The b0_2 argument is
 * never read.
 */
package relocation

import app.academic.ui.ItemKind
import com.belmelix.model.AcademicExam
import com.belmelix.model.AcademicTask
import com.belmelix.model.Schedule
import java.time.LocalDateTime
import s1.s0_2
import app.schedule.setFlagState
import yd.b0_2

class ScheduleCoroutine private constructor(
    private val kind: Int,
    private val subject: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?
) : suspend (b0_2) -> Any? {

    constructor(target: Any?, coordinates: Any?, boundsProvider: () -> Any?, delegate: Any?) :
        this(0, null, target, coordinates, boundsProvider, delegate)

    /**
     * kind is taken as given: 1 selects the resize branch and any other value the draft branch,
     * which cast first through fourth to the types they need.
     */
    constructor(subject: Any?, first: Any?, second: Any?, third: s0_2<*>, fourth: s0_2<*>, kind: Int) :
        this(kind, subject, first, second, third, fourth)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: b0_2): Any? {
        when (kind) {
            1 -> {
                // A null schedule leaves all four states untouched.
                val schedule = subject as Schedule?
                if (schedule != null) {
                    val isDragging = first as s0_2<Boolean>
                    val isWaitingForResize = second as s0_2<Boolean>
                    val resizeStartColumn = third as s0_2<Any?>
                    val resizingSchedule = fourth as s0_2<Any?>

                    // Dragging is turned off and waiting-for-resize on before the schedule is
                    // stored, and the start column is reset to null so no column from an earlier
                    // resize carries over.
                    isDragging.setFlagState(false)
                    isWaitingForResize.value = true
                    resizeStartColumn.value = null
                    resizingSchedule.value = schedule
                }
                return Unit
            }
            else -> {
                val itemKind = subject as ItemKind?
                when (itemKind) {
                    ItemKind.TASK -> {
                        val subjectId = second as String
                        val taskState = third as s0_2<Any?>
                        // Seconds and nanos are zeroed, so a clock reading of 14:05:37.5 gives
                        // 14:05 on the next day, and toString then prints no seconds field.
                        val dueDate = LocalDateTime.now().plusDays(1L).withSecond(0).withNano(0).toString()
                        taskState.value = AcademicTask(
                            title = "",
                            dueAt = dueDate,
                            subject = subjectId,
                        )
                    }
                    ItemKind.EXAM -> {
                        val subjectId = second as String
                        val examState = fourth as s0_2<Any?>
                        // Same truncation as the task draft, but seven days ahead, and the draft
                        // goes to fourth instead of third.
                        val date = LocalDateTime.now().plusDays(7L).withSecond(0).withNano(0).toString()
                        examState.value = AcademicExam(
                            title = "",
                            description = "",
                            scheduledAt = date,
                            subject = subjectId,
                        )
                    }
                    null -> {}
                }
                // The callback runs only after a draft has been stored, so it can read the new
                // state; a null kind skips it.
                if (itemKind != null) {
                    (first as () -> Any?).invoke()
                }
                return Unit
            }
        }
    }
}
