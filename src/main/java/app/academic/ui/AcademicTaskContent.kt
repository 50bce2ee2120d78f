/*
 * Renders one AcademicTask from a three-argument callback: the second argument is cast to s1.o_2
 * and the third to an int of flags, while the first is ignored. Both kinds wrap a
 * TaskDetailContent3 inside ScheduleUiKt.StatusIcon and differ only in which TaskDetailContent3
 * constructor gets the task, click handler and highlight flag.
 */
package app.academic.ui

import app.exams.ui.ScheduleUiKt
import com.belmelix.model.AcademicTask
import s1.*

/**
 * Lazy list item content that shows one task filling the available space.
 */
class AcademicTaskContent private constructor(
    val kind: Int,
    val task: AcademicTask,
    val highlighted: Boolean,
    val onClick: Function1<Any?, Any?>
) : Function3<Any?, Any?, Any?, Any?> {
    // Passing onClick before highlighted selects kind 0, whose branch builds TaskDetailContent3
    // with that same argument order.
    constructor(
        task: AcademicTask,
        onClick: Function1<Any?, Any?>,
        highlighted: Boolean
    ) : this(0, task, highlighted, onClick)

    // Passing highlighted before onClick selects kind 1, which keeps that order for
    // TaskDetailContent3.
    constructor(
        task: AcademicTask,
        highlighted: Boolean,
        onClick: Function1<Any?, Any?>
    ) : this(1, task, highlighted, onClick)


    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as s1.o_2
                val changed = (p3 as Number).toInt()
                // Content is left out only when bit 0x10 of the flags is set, bit 0x01 is clear
                // and composer.D() returns true. For example, 0x10 passes the mask test but 0x11
                // does not.
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    val modifier = androidx.compose.foundation.layout.c_2.a
                    ScheduleUiKt.StatusIcon(
                        modifier,
                        a2.d_2.c(
                            -219285285,
                            TaskDetailContent3(task, onClick as (AcademicTask) -> Unit, highlighted),
                            composer
                        ),
                        composer,
                        54
                    )
                }
            }

            else -> {
                val composer = p2 as s1.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    val modifier = androidx.compose.foundation.layout.c_2.a
                    ScheduleUiKt.StatusIcon(
                        modifier,
                        a2.d_2.c(
                            2070876927,
                            TaskDetailContent3(task, highlighted, onClick as (AcademicTask) -> Unit),
                            composer
                        ),
                        composer,
                        54
                    )
                }
            }
        }
        return kotlin.Unit
    }
}
