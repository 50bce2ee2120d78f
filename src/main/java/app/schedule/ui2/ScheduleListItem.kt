/*
 * Renders one schedule card of a lazy list from the schedule at the item's index. invoke folds the
 * item scope and the index into the changed flags. When the card is emitted, it keeps six click
 * callbacks, each a ScheduleCallback that ties one action's handler to this schedule. The card
 * then receives the schedule, its selected and pending flags, the enabled flag and the six
 * callbacks.
 */
package app.schedule.ui2

import com.belmelix.model.Schedule
import ui.ScheduleDimens
import s1.*

/** Lazy list item content for one schedule card with its remembered action callbacks. */
class ScheduleListItem(
    val schedules: List<*>,
    val selectedId: String?,
    val pendingActionId: String?,
    val actionsEnabled: Boolean,
    val onSelect: Function1<*, *>,
    val onEdit: Function1<*, *>,
    val onDuplicate: Function1<*, *>,
    val onShare: Function1<*, *>,
    val onExport: Function1<*, *>,
    val onDelete: Function1<*, *>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val itemScope = o as b1.d_2
        val index = (o1 as Number).toInt()
        val composer = o2 as s1.o_2
        val flags = (o3 as Number).toInt()
        // When bits 1–2 of flags are clear, 4 is added if composer.f(itemScope) is true and 2
        // otherwise. The next line does the same for bits 4–5, adding 32 or 16 from
        // composer.d(index).
        val dirty = if ((flags and 6) == 0) (if (composer.f(itemScope)) 4 else 2) or flags else flags
        val dirtyWithIndex = if ((flags and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty
        // Masking with 0x93 and comparing to 146 requires bits 1, 4 and 7 set and bit 0 clear. For
        // example, flags 128 with both checks false give 128|2|16 = 146 and reach composer.D(). If
        // the scope check is true, the flags become 148, masked to 144, and the card is emitted.
        if ((dirtyWithIndex and 0x93) == 146 && composer.D()) {
            composer.R()
        } else {
            // index must lie within schedules or the lookup throws, and each element must be a
            // Schedule.
            val schedule = this.schedules[index] as Schedule
            composer.X(1053591202)
            val bottomSpacing = ScheduleDimens.itemSpacing
            // ScheduleDimens.itemSpacing is the fourth value passed here; the first three are 0.
            val itemModifier = androidx.compose.foundation.layout.a_2.n(e2.n_2.a, 0.0f, 0.0f, 0.0f, bottomSpacing.value, 7)
            val selected = schedule.id == selectedId
            // This is true for every card whenever any pendingActionId is set, whatever that id
            // is.
            val hasPendingAction = pendingActionId != null
            composer.X(172545709)
            val onSelect = this.onSelect
            // Each callback is rebuilt when its handler or the schedule changes, or when
            // composer.M() returns the s1.l_2.a marker. The third ScheduleCallback argument runs
            // from 0 to 5 and is different for each action.
            val selectChanged = composer.f(onSelect) or composer.h(schedule)
            var rememberedSelect = composer.M()
            val empty = s1.l_2.a
            if (selectChanged || rememberedSelect === empty) {
                rememberedSelect = ScheduleCallback(onSelect, schedule, 0)
                composer.h0(rememberedSelect)
            }
            val selectClick = rememberedSelect as Function0<*>
            composer.q(false)
            composer.X(172547624)
            val onEdit = this.onEdit
            val editChanged = composer.f(onEdit) or composer.h(schedule)
            var rememberedEdit = composer.M()
            if (editChanged || rememberedEdit === empty) {
                rememberedEdit = ScheduleCallback(onEdit, schedule, 1)
                composer.h0(rememberedEdit)
            }
            val editClick = rememberedEdit as Function0<*>
            composer.q(false)
            composer.X(172549552)
            val onDuplicate = this.onDuplicate
            val duplicateChanged = composer.f(onDuplicate) or composer.h(schedule)
            var rememberedDuplicate = composer.M()
            if (duplicateChanged || rememberedDuplicate === empty) {
                rememberedDuplicate = ScheduleCallback(onDuplicate, schedule, 2)
                composer.h0(rememberedDuplicate)
            }
            val duplicateClick = rememberedDuplicate as Function0<*>
            composer.q(false)
            composer.X(172551629)
            val onShare = this.onShare
            val shareChanged = composer.f(onShare) or composer.h(schedule)
            var rememberedShare = composer.M()
            if (shareChanged || rememberedShare === empty) {
                rememberedShare = ScheduleCallback(onShare, schedule, 3)
                composer.h0(rememberedShare)
            }
            val shareClick = rememberedShare as Function0<*>
            composer.q(false)
            composer.X(172553646)
            val onExport = this.onExport
            val exportChanged = composer.f(onExport) or composer.h(schedule)
            var rememberedExport = composer.M()
            if (exportChanged || rememberedExport === empty) {
                rememberedExport = ScheduleCallback(onExport, schedule, 4)
                composer.h0(rememberedExport)
            }
            val exportClick = rememberedExport as Function0<*>
            composer.q(false)
            composer.X(172555760)
            val onDelete = this.onDelete
            val deleteChanged = composer.f(onDelete) or composer.h(schedule)
            var rememberedDelete = composer.M()
            if (deleteChanged || rememberedDelete === empty) {
                rememberedDelete = ScheduleCallback(onDelete, schedule, 5)
                composer.h0(rememberedDelete)
            }
            val deleteClick = rememberedDelete as Function0<*>
            composer.q(false)
            // Each of the seven composer.X calls above is matched by a q(false); the last match
            // comes after the card.
            ScheduleCards.ScheduleCard(itemModifier, schedule, selected, hasPendingAction, actionsEnabled, selectClick,
                editClick, duplicateClick, shareClick, exportClick, deleteClick, composer, 0)
            composer.q(false)
        }
        return Unit
    }
}
