/*
 * Renders the task editor's «Información» block as a function object whose kind picks the role.
 * Any kind other than 0 emits an EditorSection titled «Información» whose content is a new kind-0
 * instance over the same states. Kind 0 emits, in order, the title and subject fields, one
 * clickable row per class occurrence, the due-date picker, a row with the «Usar hora límite»
 * switch and, only while limitEnabledState is true, the due-time picker. Every callback is built
 * once and stored, and the occurrence, date and time callbacks are also rebuilt when h(...)
 * returns true for the object they capture.
 */
package app.academic.ui

import actions.SelectionHandler
import actions.StateLambda
import android.content.Context
import a1.LayoutWeightElement
import com.belmelix.model.ClassOccurrence
import components.EditorComponents
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import p1.j7_2
import p1.u2_2
import pickers.PickerLauncher
import app.schedule.ui2.ScheduleContent3
import theme.AppColors
import theme.Dimens
import widgets.StateSetter
import s1.*

// kind 0: campos de la sección «Información»; otro valor: item de la lista que la envuelve
class TaskEditorContent(
    val occurrences: List<ClassOccurrence>,
    val context: Context,
    val titleState: s1.s0_2<String>,
    val editState: s1.s0_2<Boolean>,
    val subjectState: s1.s0_2<String>,
    val dueAtState: s1.s0_2<LocalDateTime>,
    val limitEnabledState: s1.s0_2<Boolean>,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    // composer must be an s1.o_2 and changed a Number, or the casts throw; receiver is never read,
    // and both branches return Unit.
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val currentComposer = composer as s1.o_2
                val changedFlags = (changed as Number).toInt()
                // The body is skipped only when changed masked with 0x11 is exactly 16 and D()
                // returns true: 16 masks to 16 and defers to D(), while 17 and 0 mask to 17 and 0
                // and run the body.
                if ((changedFlags and 0x11) != 16 || !currentComposer.D()) {
                    val title = titleState.value
                    currentComposer.X(1651449000)
                    var titleCallback: Any? = currentComposer.M()
                    val empty = s1.l_2.a
                    // A callback is built only when the value read back equals the marker s1.l_2.a
                    // and is then passed to h0; otherwise the stored object is reused.
                    if (titleCallback == empty) {
                        titleCallback = StateSetter(titleState, editState, 10)
                        currentComposer.h0(titleCallback)
                    }
                    currentComposer.q(false)
                    EditorComponents.EditorTextField(3, 3504, title, "Título", titleCallback as (String) -> Unit, currentComposer)
                    val subject = subjectState.value
                    currentComposer.X(1651458538)
                    var subjectCallback: Any? = currentComposer.M()
                    if (subjectCallback == empty) {
                        subjectCallback = StateSetter(subjectState, editState, 11)
                        currentComposer.h0(subjectCallback)
                    }
                    currentComposer.q(false)
                    EditorComponents.EditorTextField(1, 3504, subject, "Materia", subjectCallback as (String) -> Unit, currentComposer)
                    currentComposer.X(1651466201)

                    // Rows follow the list order; an empty list adds no rows, but the X call
                    // before the loop and q(false) after it still run as a pair.
                    for (occurrence in occurrences) {
                        currentComposer.X(404933263)
                        val occurrenceChanged = currentComposer.h(occurrence)
                        var selectCallback: Any? = currentComposer.M()
                        // Besides the marker case, the handler is rebuilt whenever h(occurrence)
                        // returns true, so each row's SelectionHandler is built over its own
                        // occurrence together with dueAtState and limitEnabledState.
                        if (occurrenceChanged || selectCallback == empty) {
                            selectCallback = SelectionHandler(10, occurrence, dueAtState, limitEnabledState)
                            currentComposer.h0(selectCallback)
                        }
                        currentComposer.q(false)
                        u2_2.k(
                            selectCallback as () -> Unit,
                            androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.a, 48f, 0.0f, 2),
                            false, null, null, null,
                            a2.d_2.c(189313786, ScheduleContent3(occurrence, 3), currentComposer),
                            currentComposer, 805306416, 508
                        )
                    }

                    currentComposer.q(false)
                    // Both strings use dd/MM/yyyy, so day and month are zero-padded to two digits
                    // and the year has four; the second only adds the «Fecha de entrega » prefix
                    // for the description argument.
                    val date = dueAtState.value.toLocalDate().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
                    val dateDescription = "Fecha de entrega " + dueAtState.value.toLocalDate().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
                    currentComposer.X(1651514509)
                    val contextChanged = currentComposer.h(context)
                    var dateCallback: Any? = currentComposer.M()
                    // The time picker below builds PickerLauncher over the same context and
                    // dueAtState, differing only in the trailing argument, 7 instead of 6.
                    if (contextChanged || dateCallback == empty) {
                        dateCallback = PickerLauncher(context, dueAtState, 6)
                        currentComposer.h0(dateCallback)
                    }
                    currentComposer.q(false)
                    EditorComponents.PickerField("Fecha de entrega", date, dateDescription, true, dateCallback as () -> Unit, currentComposer, 3078, 0)
                    val dividerColor = AppColors.divider.value.toLong()
                    u2_2.f(null, 0.0f, dividerColor, currentComposer, 0, 3)

                    // Fila con el interruptor de hora límite
                    val modifier = e2.n_2.a
                    val rowModifier = androidx.compose.foundation.layout.c_2.g(modifier, Dimens.minRowHeight, 0.0f, 2)
                    val measurePolicy = a1.o1_2.b(a1.i.a, e2.b_2.U, currentComposer, 48)
                    val compositeKeyHash = currentComposer.P
                    val localMap = currentComposer.m()
                    val materialized = e2.a_2.c(rowModifier, currentComposer)
                    val nodeFactory = d3.j_2.b
                    // The row is built in a fixed order: b0(), then l(nodeFactory) when O is true
                    // or k0() otherwise, then the measure policy, local map, key hash and
                    // modifier; q(true) after the switch closes it, so the label and switch must
                    // stay between these calls.
                    currentComposer.b0()
                    if (currentComposer.O) {
                        currentComposer.l(nodeFactory)
                    } else {
                        currentComposer.k0()
                    }
                    s1.d_2.S(measurePolicy, d3.j_2.f, currentComposer)
                    s1.d_2.S(localMap, d3.j_2.e, currentComposer)
                    val setCompositeKeyHash = d3.j_2.g
                    // The key hash goes through rc.f_2.q when O is true or when the value read
                    // back differs from compositeKeyHash.
                    if (currentComposer.O || currentComposer.M() != compositeKeyHash) {
                        rc.f_2.q(compositeKeyHash, currentComposer, compositeKeyHash, setCompositeKeyHash)
                    }
                    s1.d_2.S(materialized, d3.j_2.d, currentComposer)
                    val weight = 1.0f
                    if (!(1.0f > 0.0)) {
                        val message = g1.h0_2.g("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // The label gets a LayoutWeightElement with weight 1.0f and fill true, and
                    // sits ahead of the switch added next in the same row.
                    j7_2.b(
                        "Usar hora límite",
                        LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true), 0L, 0L,
                        r3.k_2.d, 0L, null, null, 0L, 0, false, 0, 0, null, currentComposer, 196614, 0, 131036
                    )
                    val limitEnabled = limitEnabledState.value
                    currentComposer.X(405017075)
                    var checkedCallback: Any? = currentComposer.M()
                    if (checkedCallback == empty) {
                        // Built only in the marker case, over both limitEnabledState and
                        // dueAtState; the semantics lambda below, read through g1.h0_2.e, is
                        // likewise built only when that read yields the marker.
                        checkedCallback = StateSetter(limitEnabledState, dueAtState, 12)
                        currentComposer.h0(checkedCallback)
                    }
                    val checkedChange = checkedCallback as (Boolean) -> Unit
                    var semanticsCallback: Any? = g1.h0_2.e(405026669, currentComposer, false)
                    if (semanticsCallback == empty) {
                        semanticsCallback = StateLambda(26, limitEnabledState)
                        currentComposer.h0(semanticsCallback)
                    }
                    val semantics = semanticsCallback as (Any?) -> Unit
                    currentComposer.q(false)
                    // The switch gets the flag read above, the change callback, and a modifier
                    // from k3.m_2.a that carries the semantics lambda.
                    androidx.compose.material3.a_2.a(
                        limitEnabled, checkedChange, k3.m_2.a(modifier, false, semantics), false, null,
                        currentComposer, 48, 120
                    )
                    currentComposer.q(true)
                    // While false, neither the extra divider nor the time picker is emitted.
                    if (limitEnabledState.value) {
                        u2_2.f(null, 0.0f, dividerColor, currentComposer, 0, 3)
                        val dueAt = dueAtState.value
                        val time = EditorComponents.formatTime(dueAt)
                        // The description uses HH:mm, e.g. 9:05 gives «Hora límite 09:05», while
                        // the shown value comes from EditorComponents.formatTime.
                        val timeDescription = "Hora límite " + dueAtState.value.toLocalTime().format(DateTimeFormatter.ofPattern("HH:mm"))
                        currentComposer.X(1651589548)
                        val contextChangedForTime = currentComposer.h(context)
                        var timeCallback: Any? = currentComposer.M()
                        if (contextChangedForTime || timeCallback == empty) {
                            timeCallback = PickerLauncher(context, dueAtState, 7)
                            currentComposer.h0(timeCallback)
                        }
                        currentComposer.q(false)
                        EditorComponents.PickerField("Hora límite", time, timeDescription, true, timeCallback as () -> Unit, currentComposer, 3078, 0)
                    }
                } else {
                    currentComposer.R()
                }

                return Unit
            }
            else -> {
                val currentComposer = composer as s1.o_2
                val changedFlags = (changed as Number).toInt()
                // Same skip test as kind 0 with the condition inverted: a masked value of 16
                // together with D() true skips.
                if ((changedFlags and 0x11) == 16 && currentComposer.D()) {
                    currentComposer.R()
                } else {
                    // A new kind-0 instance is built on each pass and wrapped by a2.d_2.c under a
                    // fixed key; this section passes true as its second argument, where «Tipo»
                    // passes false.
                    EditorComponents.EditorSection(
                        "Información",
                        true,
                        a2.d_2.c(
                            -312693527,
                            TaskEditorContent(
                                occurrences,
                                context,
                                titleState,
                                editState,
                                subjectState,
                                dueAtState,
                                limitEnabledState,
                                0
                            ),
                            currentComposer
                        ),
                        currentComposer,
                        438,
                        0
                    )
                }
                return Unit
            }
        }
    }
}
