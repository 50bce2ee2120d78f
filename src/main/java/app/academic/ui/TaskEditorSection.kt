/*
 * Renders the task editor's «Tipo» section and the rows of a checklist, with kind picking the
 * role. Kind 1 emits an EditorSection titled «Tipo» whose content is a new kind-0 instance over
 * the same fields. Kind 0 emits the Personal/Grupo selector, a divider and a row whose icon and
 * sentence follow sharedState's Boolean value. Any other kind draws one checklist item: a
 * completion checkbox with plain title when isGroup is true, otherwise a button plus an editable
 * title field. The two constructors fill the same fields with different meanings, so each kind
 * works only with the constructor that matches it.
 */
package app.academic.ui

import a1.a
import actions.StateLambda
import com.belmelix.model.AcademicTask
import com.belmelix.model.CallbackLambda
import com.belmelix.model.ChecklistItem
import com.belmelix.model.MultiActionLambda
import components.EditorComponents
import p1.j7_2
import p1.u2_2
import theme.AppColors
import app.academic.ScreenLambda
import s1.*

// kind 0: contenido de la sección «Tipo»; kind 1: item que la envuelve; otro valor: fila de un elemento de la lista de verificación
class TaskEditorSection : (Any?, Any?, Any?) -> Any? {
    // The first constructor sets any value, the second always 2; kinds 0 and 1 cast label to
    // String? and task to AcademicTask, which only the first constructor supplies.
    val kind: Int
    // Holds the section label from the first constructor or the ChecklistItem from the second,
    // which the else branch casts back.
    val label: Any?
    val isGroup: Boolean
    // An AcademicTask from the first constructor, or tasksState from the second, which the else
    // branch casts to s1.s0_2 for the MultiActionLambda.
    val task: Any?
    val sharedState: s1.s0_2<*>

    constructor(label: String?, isGroup: Boolean, task: AcademicTask, sharedState: s1.s0_2<*>, kind: Int) {
        this.kind = kind
        this.label = label
        this.isGroup = isGroup
        this.task = task
        this.sharedState = sharedState
    }

    // Checklist-row constructor: kind is fixed at 2, sharedState holds checklistState and task
    // holds tasksState.
    constructor(isGroup: Boolean, item: ChecklistItem, checklistState: s1.s0_2<*>, tasksState: s1.s0_2<*>) {
        this.kind = 2
        this.isGroup = isGroup
        this.label = item
        this.sharedState = checklistState
        this.task = tasksState
    }

    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val currentComposer = composer as s1.o_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x11) == 16 && currentComposer.D()) {
                    currentComposer.R()
                } else {
                    val options = listOf("Personal", "Grupo")
                    // Index 1 («Grupo») is selected when EditorComponents.isShared(sharedState)
                    // returns true, otherwise 0 («Personal»).
                    val selectedIndex = if (EditorComponents.isShared(sharedState)) 1 else 0
                    // «Personal» is always enabled; «Grupo» only when label is non-null, isGroup
                    // is true and the task has no remoteId, so a group task that already has a
                    // remoteId gets [true, false].
                    val enabledOptions = listOf(true, label != null && isGroup && (task as AcademicTask).remoteId == null)
                    currentComposer.X(1651622403)
                    // Built only in the marker case, so one StateLambda over sharedState serves
                    // every pass.
                    var selectCallback: Any? = currentComposer.M()
                    if (selectCallback == s1.l_2.a) {
                        selectCallback = StateLambda(27, sharedState)
                        currentComposer.h0(selectCallback)
                    }
                    currentComposer.q(false)
                    EditorComponents.SegmentedSelector(options, selectedIndex, enabledOptions, false, selectCallback as (Int) -> Unit, currentComposer, 24582, 8)
                    val spacing = 12f
                    val modifier = e2.n_2.a
                    u2_2.f(androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, spacing, 1), 0.0f, AppColors.divider.value.toLong(), currentComposer, 6, 2)
                    val measurePolicy = a1.o1_2.b(a1.i.a, e2.b_2.U, currentComposer, 48)
                    val compositeKeyHash = currentComposer.P
                    val localMap = currentComposer.m()
                    val materialized = e2.a_2.c(modifier, currentComposer)
                    val nodeFactory = d3.j_2.b
                    currentComposer.b0()
                    if (currentComposer.O) {
                        currentComposer.l(nodeFactory)
                    } else {
                        currentComposer.k0()
                    }
                    s1.d_2.S(measurePolicy, d3.j_2.f, currentComposer)
                    s1.d_2.S(localMap, d3.j_2.e, currentComposer)
                    val setCompositeKeyHash = d3.j_2.g
                    if (currentComposer.O || currentComposer.M() != compositeKeyHash) {
                        rc.f_2.q(compositeKeyHash, currentComposer, compositeKeyHash, setCompositeKeyHash)
                    }
                    s1.d_2.S(materialized, d3.j_2.d, currentComposer)
                    // sharedState.value is cast to Boolean here and below, so this kind throws on
                    // a non-Boolean state; true picks the icon from a7.i0_2.p() and the
                    // group-sharing sentence.
                    val iconCompRes = if (sharedState.value as Boolean) a7.i0_2.p() else b0.p_2.b0()
                    // The hint color tints the icon and is reused as the sentence's text color.
                    val iconTint = AppColors.hint.value.toLong()
                    p1.y1_2.b(iconCompRes, null, null, iconTint, currentComposer, 48, 4)
                    a1.b_2.b(androidx.compose.foundation.layout.c_2.o(modifier, spacing), currentComposer)
                    val description = if (sharedState.value as Boolean) "Se compartirá con todos los integrantes del grupo."
                    else "Solo se guardará en este dispositivo."
                    j7_2.b(description, null, iconTint, 0L, r3.k_2.e, 0L, null, null, 0L, 0, false, 0, 0, null, currentComposer, 196608, 0, 131034)
                    currentComposer.q(true)
                }

                return Unit
            }
            1 -> {
                val currentComposer = composer as s1.o_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x11) == 16 && currentComposer.D()) {
                    currentComposer.R()
                } else {
                    // label and task are cast back for the kind-0 instance; from the first
                    // constructor they are a String? and an AcademicTask.
                    EditorComponents.EditorSection(
                        "Tipo",
                        false,
                        a2.d_2.c(
                            794929760,
                            TaskEditorSection(label as String?, isGroup, task as AcademicTask, sharedState, 0),
                            currentComposer
                        ),
                        currentComposer, 390, 2
                    )
                }

                return Unit
            }
            else -> {
                val rowScope = receiver as a1.r1_2
                val currentComposer = composer as s1.o_2
                val changedFlags = (changed as Number).toInt()
                val checklistItem = label as ChecklistItem
                // When changed has no bit in mask 6, 4 is added if f(rowScope) returns true and 2
                // otherwise; e.g. changed 0 becomes 4 or 2, while changed 6 is kept.
                val dirty = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (currentComposer.f(rowScope)) 4 else 2)
                } else {
                    changedFlags
                }

                // Skips only when dirty masked with 0x13 is exactly 18: changed 16 with f false
                // gives dirty 18 and defers to D(), but with f true gives 20, which masks to 16,
                // so the row is drawn.
                if ((dirty and 0x13) == 18 && currentComposer.D()) {
                    currentComposer.R()
                } else {
                    val modifier = e2.n_2.a
                    val empty = s1.l_2.a
                    // isGroup chooses between a row that only toggles completion and a row with a
                    // button and an editable title.
                    if (this.isGroup) {
                        currentComposer.X(-1677792298)
                        val completed = checklistItem.completed

                        // callback principal para toggle
                        currentComposer.X(222977009)
                        val itemChanged = currentComposer.h(checklistItem)
                        var toggleCallback: Any? = currentComposer.M()
                        // Rebuilt when h(checklistItem) returns true or in the marker case, so the
                        // CallbackLambda is built over the item this row shows.
                        if (itemChanged || toggleCallback == empty) {
                            toggleCallback = CallbackLambda(8, sharedState, checklistItem)
                            currentComposer.h0(toggleCallback)
                        }
                        currentComposer.q(false)

                        p1.p0_2.a(completed, toggleCallback as (Boolean) -> Unit, null, false, null, currentComposer, 0)
                        j7_2.b(checklistItem.title, rowScope.a(modifier, 1.0f, true), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, currentComposer, 0, 0, 131068)
                        currentComposer.q(false)
                    } else {
                        currentComposer.X(-1677143685)

                        currentComposer.X(222995182)
                        val itemChanged = currentComposer.h(checklistItem)
                        var removeCallback: Any? = currentComposer.M()

                        if (itemChanged || removeCallback == empty) {
                            // The unchecked cast assumes sharedState holds a List<ChecklistItem>;
                            // a mismatch surfaces only when the callback uses it.
                            removeCallback = ChecklistAction(sharedState as s1.s0_2<List<ChecklistItem>>, checklistItem, 1)
                            currentComposer.h0(removeCallback)
                        }
                        currentComposer.q(false)

                        // 44f goes through c_2.k for the button's modifier, and its content comes
                        // from ScreenLambda over the same item.
                        u2_2.g(
                            removeCallback as () -> Unit,
                            androidx.compose.foundation.layout.c_2.k(modifier, 44f), false,
                            null, a2.d_2.c(-1304340074, ScreenLambda(checklistItem, 8), currentComposer),
                            currentComposer, 196656, 28
                        )

                        val title = checklistItem.title
                        currentComposer.X(223033894)

                        val titleItemChanged = currentComposer.h(checklistItem)
                        val tasksState = task as s1.s0_2<*>
                        var renameCallback: Any? = currentComposer.M()

                        // Rebuilt over both the checklist state and tasksState whenever h reports
                        // the item changed, so the field gets a fresh MultiActionLambda for the
                        // new item.
                        if (titleItemChanged || renameCallback == empty) {
                            renameCallback = MultiActionLambda(sharedState, checklistItem, tasksState, 8)
                            currentComposer.h0(renameCallback)
                        }
                        currentComposer.q(false)

                        EditorComponents.ChecklistTextField(
                            title,
                            renameCallback as (String) -> Unit,
                            rowScope.a(modifier, 1.0f, true),
                            currentComposer, 0
                        )

                        // Both branches end with q(false) after their own X call, keeping each
                        // opened group paired with its close.
                        currentComposer.q(false)
                    }
                }
                return Unit
            }
        }
    }
}
