/*
 * Runs a captured click on an integer kind: invoke casts target, state and extra to the types that
 * kind expects, then updates state holders and calls callbacks. Each constructor fills the same
 * three fields in its own parameter order, and the last one fixes kind at 1 for removing a class.
 * Most branches change a holder's value before or after a callback, and that order is part of the
 * behaviour. Every branch except kind 5 returns Unit.
 */
package app.schedule.ui


import com.belmelix.model.AcademicTask
import com.belmelix.model.ClassOccurrence
import com.belmelix.model.ExamTopicStatus
import com.belmelix.model.GroupMember
import com.belmelix.model.Schedule
import com.belmelix.model.ScheduleClass
import com.belmelix.model.SubjectStyle
import com.belmelix.model.TaskAttachment


import app.main.AppScreens
import app.main.OnboardingScreens
import app.main.ReminderContent
import app.schedule.ui2.SubjectStyleUi
import app.schedule.normalizeText
import app.schedule.setFlagState
import s1.*

// Click action; kind picks what is done with the captured values.
class ActionHandler : () -> Any? {
    // Values 0 to 10 and 12 have their own branch; 11 and any other value run the onboarding
    // branch at the end of invoke.
    @JvmField
    val kind: Int

    // A callback for kinds 0, 3, 4, 7, 8 and the final branch; a data value (class, message, task,
    // attachment, occurrence or reminder) for the rest.
    @JvmField
    val target: Any?

    @JvmField
    val state: Any?

    @JvmField
    val extra: Any?

    constructor(kind: Int, target: Any?, state: s1.s0_2<*>, extra: s1.s0_2<*>) {
        this.kind = kind
        this.target = target
        this.state = state
        this.extra = extra
    }

    /** A topic's status option (kind 7): the status callback, the status and the menu's state. */
    constructor(target: Any?, extra: Any?, state: s1.s0_2<*>, kind: Int) {
        this.kind = kind
        this.target = target
        this.state = state
        this.extra = extra
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val onSelect = target as (Any?) -> Any?
                val member = extra as GroupMember
                (state as s1.s0_2<Any?>).value = null
                onSelect(member.uid)
            }
            1 -> {
                val classes = state as s1.s0_2<Any?>
                val removed = target as ScheduleClass
                val editing = extra as s1.s0_2<Any?>
                // Every entry whose id equals the removed class's id is dropped, duplicates
                // included: ids [3, 5, 3] minus 3 give [5], and a new list is assigned even when
                // nothing matched.
                classes.value = (classes.value as List<*>).filter {
                    (it as ScheduleClass).id != removed.id
                }
                editing.value = null
            }
            2 -> {
                val message = target as String?
                val onDone = extra as () -> Any?
                val flagState = state as s1.s0_2<Boolean>
                // onDone runs only for a non-null message, while the flag is set false either way.
                if (message != null) {
                    onDone()
                }
                flagState.setFlagState(false)
            }
            3 -> {
                val scheduleClass = extra as ScheduleClass?
                val onShow = target as (Any?) -> Any?
                (state as s1.s0_2<Any?>).value = scheduleClass
                onShow(true)
            }
            4 -> {
                val schedule = extra as Schedule
                val onStyle = target as (Any?) -> Any?
                val stored = state as Map<String, *>
                // Each flattened class name yields one onStyle call in list order, so a name
                // listed twice is styled twice.
                SubjectStyleUi.flattenClasses(schedule).forEachIndexed { index, name ->
                    val key = normalizeText(name as String)
                    val base = SubjectStyleUi.defaultStyle(index, key)
                    // The stored style is looked up by the normalized name and is null when
                    // absent; withSubjectKey combines it with the positional default.
                    val style = SubjectStyleUi.withSubjectKey(stored[key] as SubjectStyle?, base)
                    // Colours cycle by position: with four colours the fifth name (index 4) gets
                    // colors[0].
                    val colors = SubjectStyleUi.defaultColors
                    // The first property is kept; the colours are reset to the defaults
                    onStyle(
                        style.copy(
                            style.component1(),
                            (colors[index % colors.size] as Number).toLong(),
                            null,
                            4294967295L,
                            null,
                            4279178265L
                        )
                    )
                }
            }
            // Kind 5 changes nothing and returns null instead of Unit.
            5 -> return null
            6 -> {
                // The first holder is cleared before the second receives the task, which may be
                // null.
                val task = target as AcademicTask?
                (state as s1.s0_2<Any?>).value = null
                (extra as s1.s0_2<Any?>).value = task
            }
            7 -> {
                // The menu's holder is set false before onStatus runs with the possibly null
                // status.
                val onStatus = target as (Any?) -> Any?
                val status = extra as ExamTopicStatus?
                (state as s1.s0_2<Any?>).value = false
                onStatus(status)
            }
            8 -> {
                val onRemove = target as (Any?) -> Any?
                val attachment = extra as TaskAttachment
                val selected = state as s1.s0_2<Any?>
                // The attachment's id goes to onRemove before the selection is cleared.
                onRemove(attachment.id)
                selected.value = null
            }
            9 -> {
                val attachment = target as TaskAttachment?
                (state as s1.s0_2<Any?>).value = null
                (extra as s1.s0_2<Any?>).value = attachment
            }
            10 -> {
                // The occurrence's start goes into state, then extra is set true.
                val occurrence = target as ClassOccurrence
                (state as s1.s0_2<Any?>).value = occurrence.start
                (extra as s1.s0_2<Any?>).value = true
            }
            12 -> {
                val reminder = target as ReminderContent
                val visible = state as s1.s0_2<Any?>
                val selectedName = extra as s1.s0_2<Any?>
                val tabs = AppScreens.tabs
                // Hides first, then records the reminder's name in the second holder.
                visible.value = false
                selectedName.value = reminder.name
            }
            else -> {
                val onFinish = target as () -> Any?
                val onClose = extra as () -> Any?
                val page = state as s1.w0_2
                val tabs = OnboardingScreens.tabs
                // With three onboarding tabs lastIndex is 2: from 1, page.g receives 2; at 2,
                // onFinish runs and then onClose.
                if (page.e() < OnboardingScreens.tabs.lastIndex) {
                    page.g(page.e() + 1)
                } else {
                    onFinish()
                    onClose()
                }
            }
        }
        return Unit
    }

    // Same order as the kind-7 constructor but with an untyped state, so a call passing an s1.s0_2
    // picks the more specific one.
    constructor(target: Any?, extra: Any?, state: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.extra = extra
        this.state = state
    }

    // Requires target to be a one-argument function, as the branches for kinds 0, 3, 4, 7 and 8
    // call it with one value.
    constructor(extra: Any?, target: Function1<*, *>, state: Any?, kind: Int) {
        this.kind = kind
        this.extra = extra
        this.target = target
        this.state = state
    }

    // Fixes kind at 1: state holds the class list, target the class to remove and extra the holder
    // cleared afterwards.
    constructor(state: s1.s0_2<*>, target: ScheduleClass, extra: s1.s0_2<*>) {
        kind = 1
        this.state = state
        this.target = target
        this.extra = extra
    }
}
