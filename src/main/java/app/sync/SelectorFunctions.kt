/*
 * Packs many small one-argument functions into one class. The constructor's kind picks a branch,
 * and each invoke casts its argument to the type that branch expects and returns a key or Unit. An
 * argument of the wrong type for the kind throws ClassCastException. Several kinds give identical
 * results: 6, 13 and any unlisted kind all return a class's day index.
 */
package app.sync

import com.belmelix.model.AcademicDay
import com.belmelix.model.AcademicTask
import com.belmelix.model.CalendarScheduleFilterPolicy
import com.belmelix.model.GroupInvitation
import com.belmelix.model.ReminderPlanner
import com.belmelix.model.ScheduleClass
import com.belmelix.model.SharedSchedule
import k3.u_2
import oe.a

/** Selector, builder and semantics lambdas shared by several call sites, chosen by [kind]. */
class SelectorFunctions(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kinds 0 and 1 give the same group-name-then-id ordering that SnapshotHandler applies
            // to invitations, and lowercasing makes names that differ only by case sort together.
            0 -> return (p1 as GroupInvitation).groupName.lowercase()
            1 -> return (p1 as GroupInvitation).id
            2 -> return (p1 as AcademicTask).dueAt
            // orEmpty turns a missing remote id into an empty string, so this key is never null.
            3 -> return (p1 as AcademicTask).remoteId.orEmpty()
            // Kinds 4 and 5 match the shared-schedule ordering in SnapshotHandler.
            4 -> return (p1 as SharedSchedule).name.lowercase()
            5 -> return (p1 as SharedSchedule).id
            6 -> return (p1 as ScheduleClass).day.index
            // Start times are strings, so they compare lexically: "08:00" sorts before "10:30".
            7 -> return (p1 as ScheduleClass).start
            8 -> return (p1 as ScheduleClass).id
            // Kinds 9, 16, 17 and 18 all just set flag a on the argument and return Unit.
            9 -> {
                (p1 as oe.h_2).a = true
                return Unit
            }
            10 -> return CalendarScheduleFilterPolicy.isBreakClass(p1 as ScheduleClass)
            11 -> return CalendarScheduleFilterPolicy.classSubjectKey(p1 as ScheduleClass)
            12 -> return ReminderPlanner.needsReminder(p1 as AcademicTask)
            13 -> return (p1 as ScheduleClass).day.index
            14 -> return (p1 as ScheduleClass).start
            // Returns the day index as text, so index 3 gives "3".
            15 -> return (p1 as AcademicDay).index.toString()
            16 -> {
                (p1 as oe.h_2).a = true
                return Unit
            }
            17 -> {
                (p1 as oe.h_2).a = true
                return Unit
            }
            18 -> {
                (p1 as oe.h_2).a = true
                return Unit
            }
            // Kinds 19 to 28 act on a k3.k_2 receiver through u_2 calls with fixed labels. Kinds
            // 20 and 28 are identical, and so are 25 and 26.
            19 -> {
                u_2.e(p1 as k3.k_2, "Cerrar men\u00fa de acciones r\u00e1pidas")
                return Unit
            }
            20 -> {
                u_2.d(p1 as k3.k_2)
                return Unit
            }
            21 -> {
                u_2.e(p1 as k3.k_2, "Nombre personal de LUMORA")
                return Unit
            }
            22 -> {
                val receiver = p1 as k3.k_2
                u_2.e(receiver, "Abrir Configuraci\u00f3n")
                u_2.f(receiver, 0)
                return Unit
            }
            23 -> {
                val receiver = p1 as k3.k_2
                u_2.e(receiver, "Abrir Configuraci\u00f3n")
                u_2.h(receiver, "Configura notificaciones, calendario acad\u00e9mico, Lumo y widgets")
                u_2.f(receiver, 0)
                return Unit
            }
            24 -> {
                u_2.e(p1 as k3.k_2, "Editar mi nombre personal")
                return Unit
            }
            25 -> {
                u_2.f(p1 as k3.k_2, 0)
                return Unit
            }
            26 -> {
                u_2.f(p1 as k3.k_2, 0)
                return Unit
            }
            27 -> {
                val receiver = p1 as k3.k_2
                u_2.f(receiver, 0)
                u_2.e(receiver, "Abrir ajustes de Android")
                return Unit
            }
            28 -> {
                u_2.d(p1 as k3.k_2)
                return Unit
            }
            else -> return (p1 as ScheduleClass).day.index
        }
    }
}
