/*
 * Renders one day of a lazy schedule list. For the item index it takes the AcademicDay from days
 * and keeps only the ScheduleClass entries of scheduleClasses.value whose day matches. It passes
 * those through bd.n_2.q0 with ScheduleComparator(3) and hands the result to
 * ScheduleScreen.DayScheduleCard. Each card callback is read back with M() and rebuilt and handed
 * to h0 only when its change check reports true or the stored value is s1.l_2.a. The three
 * StateSetter instances follow one pattern and differ only in their first argument and the state
 * they wrap.
 */
package app.schedule.ui2

import com.belmelix.model.AcademicDay
import com.belmelix.model.ScheduleClass
import kotlin.jvm.internal.Lambda
import s1.*

/**
 * Lazy list item content for one schedule day with its classes sorted.
 */
class DayScheduleLambda(
    @JvmField val days: List<*>,
    @JvmField val selections: c2.y_2<*, *>,
    @JvmField val colors: Map<*, *>,
    @JvmField val expanded: c2.y_2<*, *>,
    @JvmField val selectedState: s1.s0_2<*>,
    @JvmField val scheduleClasses: s1.s0_2<*>,
    @JvmField val filterState: s1.s0_2<*>
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as b1.d_2
        val index = (indexArg as Number).toInt()
        val composer = composerArg as s1.o_2
        val changed = (changedArg as Number).toInt()
        val dirty: Int
        // Worked bits: with changed = 128, f(scope) false adds 2 and d(index) false adds 16,
        // giving 146, so the item is skipped if D() is true. With changed = 0 the result is 18 and
        // never 146, so the item is always built.
        if ((changed and 6) == 0) {
            dirty = (if (composer.f(scope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Skips the item when neither the scope nor the index changed.
        if ((((if ((changed and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty) and 0x93) == 146) && composer.D()) {
            composer.R()
        } else {
            val day = this.days[index] as AcademicDay
            composer.X(1414096073)
            val scheduleClasses = this.scheduleClasses
            // value is cast to List, and every element is then cast to ScheduleClass, so any other
            // element type throws inside the loop.
            val all: Iterable<*> = scheduleClasses.value as List<*>
            val dayClasses = ArrayList<Any?>()
            for (entry in all) {
                if ((entry as ScheduleClass).day == day) {
                    dayClasses.add(entry)
                }
            }
            val sorted = bd.n_2.q0(ScheduleComparator(3), dayClasses)
            val selections = this.selections
            // A missing entry and a false entry both give an unselected card.
            val isSelected = selections.get(day) == true
            composer.X(-231468839)
            val dayChanged = composer.f(selections) or composer.f(day)
            var toggleAction = composer.M()
            val empty = s1.l_2.a
            if (dayChanged || toggleAction === empty) {
                toggleAction = ClickAction(1, selections, day)
                composer.h0(toggleAction)
            }
            // The toggle action captures both selections and day, so a change in either one gives
            // a new ClickAction.
            val onToggle = toggleAction as Function0<*>
            val selectedState = this.selectedState
            val selectedChanged = g1.h0_2.n(composer, false, -231466179, selectedState)
            var selectSetter = composer.M()
            if (selectedChanged || selectSetter === empty) {
                selectSetter = StateSetter(0, selectedState)
                composer.h0(selectSetter)
            }
            val onSelect = selectSetter as Function1<*, *>
            val classesChanged = g1.h0_2.n(composer, false, -231463678, scheduleClasses)
            var classesSetter = composer.M()
            if (classesChanged || classesSetter === empty) {
                classesSetter = StateSetter(1, scheduleClasses)
                composer.h0(classesSetter)
            }
            val onClassesChange = classesSetter as Function1<*, *>
            val filterState = this.filterState
            val filterChanged = g1.h0_2.n(composer, false, -231446786, filterState)
            var filterSetter = composer.M()
            if (filterChanged || filterSetter === empty) {
                filterSetter = StateSetter(2, filterState)
                composer.h0(filterSetter)
            }
            val onFilter = filterSetter as Function1<*, *>
            composer.q(false)
            ScheduleScreen.DayScheduleCard(day, sorted, isSelected, colors, expanded, onToggle, onSelect, onClassesChange, onFilter,
                    composer, 0)
            composer.q(false)
        }
        return Unit
    }
}
