/*
 * Applies one update, chosen by caseIndex, to a shared MutableState each time it is invoked with a
 * single argument, so one class serves many input callbacks. Most cases store the cast argument.
 * Others transform it first: they uppercase it, filter a list by id, look up an enum entry by
 * displayName, or compare an Int to 1. Cases 4, 5, 6 and 26 never write state; they read it as a
 * Boolean and pass text or flags to u_2 helpers on a k_2 argument. An argument of the wrong type
 * throws ClassCastException.
 */
package app.schedule.ui

import com.belmelix.model.TaskPriority
import com.belmelix.model.TaskStatus
import com.belmelix.model.ExamType
import com.belmelix.model.ScheduleClass
import com.belmelix.model.GroupMember
import androidx.compose.runtime.MutableState
import k3.k_2
import k3.u_2

class StateUpdater(
    val caseIndex: Int,
    val state: MutableState<Any?>
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any {
        when (caseIndex) {
            0 -> state.value = arg as String
            // String.uppercase() does not depend on the locale, so "abc1" becomes "ABC1" on every
            // device.
            1 -> state.value = (arg as String).uppercase()
            2 -> state.value = arg as Boolean
            3 -> state.value = arg as String
            // state must hold a Boolean here. true yields Registro seleccionado.
            4 -> u_2.h(arg as k_2, if (state.value as Boolean) "Registro seleccionado" else "Ingresar seleccionado")
            5 -> {
                u_2.f(arg as k_2,
                    4)
                // Case 5 passes the negated flag and case 6 passes it unchanged, so for the same
                // state the two report opposite values.
                u_2.g(arg,
                    !(state.value as Boolean))
            }
            6 -> {
                u_2.f(arg as k_2,
                    4)
                u_2.g(arg,
                    state.value as Boolean)
            }
            7 -> state.value = arg as Boolean
            8 -> state.value = arg as GroupMember
            9 -> state.value = arg as Boolean
            10 -> state.value = arg as Boolean
            11 -> state.value = arg as Boolean
            12 -> state.value = arg as Boolean
            13 -> state.value = arg as String
            14 -> state.value = arg as String
            15 -> state.value = arg as String
            16 -> state.value = arg as Boolean
            17 -> {
                val cls = arg as ScheduleClass
                val classes = state.value as List<ScheduleClass>
                // Every entry whose id equals cls.id is dropped, duplicates included. When nothing
                // matches, an equal new list is still assigned.
                state.value = classes.filter { it.id != cls.id }
            }
            18 -> state.value = arg as String
            19 -> state.value = arg as String
            20 -> state.value = arg as String
            21 -> state.value = arg as String
            // first throws NoSuchElementException when no ExamType has this displayName. Cases 28
            // and else behave the same way.
            22 -> state.value = ExamType.entries.first { it.displayName == arg as String }
            23 -> state.value = arg as Boolean
            24 -> state.value = arg as String
            25 -> state.value = arg as String
            26 -> {
                u_2.e(arg as k_2,
                    "Usar hora límite")
                u_2.h(arg,
                    if (state.value as Boolean) "Activada" else "Desactivada")
            }
            // Only 1 gives true; 0, 2 or any other Int gives false.
            27 -> state.value = arg as Int == 1
            28 -> state.value = TaskStatus.entries.first { it.displayName == arg as String }
            else -> state.value = TaskPriority.entries.first { it.displayName == arg as String }
        }
        return Unit
    }
}
