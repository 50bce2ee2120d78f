package app.data.dao

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.effects.ResourceEffectResult
import app.exams.ui.FabAction
import app.main.OnboardingPage
import app.main.ReminderContent
import app.ocr.ScheduleIcons
import app.resources.DisposableResource
import app.schedule.ui2.ScheduleItemRow
import app.schedule.ui2.ScheduleListContent
import app.schedule.ui2.ScheduleOption
import app.schedule.ui2.SubjectDesignPalette
import app.serial.descriptors.ElementTable
import app.serial.internal.GeneratedElementTable
import app.serial.tree.TreeNode
import app.serial.tree.writer.TreeWriter
import app.sync.LockWaiter
import app.sync.ReleasableLock
import com.belmelix.model.GroupMember
import com.belmelix.model.Schedule
import com.belmelix.model.ScheduleClass
import com.belmelix.model.TodaySuggestion
import app.schedule.ScheduleApiClient
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

// Several small lambdas merged into one class; id selects which body runs against target.
class LambdaDispatcher(@JvmField val target: Any?, @JvmField val id: Int) : (Any?) -> Any? {

    /**
     * The waiter is not kept; this always builds id 4, which only releases the lock.
     */
    constructor(lock: ReleasableLock, waiter: LockWaiter) : this(lock, 4)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any id above 16 falls to the last branch; a target of the wrong type throws
        // ClassCastException.
        when (id) {
            0 -> return ScheduleIcons.execute(target as FocusHelper, p1 as Continuation<Any?>)
            // Key and value are URL-encoded as UTF-8 and joined by '='; ("a b", "x&y") gives
            // "a+b=x%26y".
            1 -> { val e = (target as ScheduleApiClient); val entry = (p1 as Map.Entry<String, String>); return "${URLEncoder.encode(entry.key, StandardCharsets.UTF_8.toString())}=${URLEncoder.encode(entry.value, StandardCharsets.UTF_8.toString())}" }
            // Ids 2, 5, 6, 9–11, 13 and 14 only set the accessibility content description.
            2 -> { val lbl = (target as FabAction).label; (p1 as SemanticsPropertyReceiver).contentDescription = lbl; return Unit }
            // Only the first character is title-cased with the given locale, so "lunes" gives
            // "Lunes"; an empty word comes back unchanged.
            3 -> { val locale = target as Locale; var word = p1 as String; if (word.length > 0) { word = word[0].titlecase(locale) + word.substring(1) }; return word }
            // The throwable is ignored, so the lock is released on both success and failure.
            4 -> { val lock = target as ReleasableLock; p1 as Throwable?; lock.release(null); return Unit }
            5 -> { val desc = "Expulsar a ${(target as GroupMember).displayName}"; (p1 as SemanticsPropertyReceiver).contentDescription = desc; return Unit }
            6 -> { val desc = "Editar ${(target as ScheduleClass).subject}"; (p1 as SemanticsPropertyReceiver).contentDescription = desc; return Unit }
            7 -> { val resource = target as DisposableResource; return ResourceEffectResult(p1 as DisposableEffectScope, resource) }
            8 -> {
                val onSelect = target as (Any?) -> Any?
                val scope = p1 as LazyListScope
                // The header goes before the rows, and there is one row per ScheduleOption entry
                // in declaration order.
                scope.item(content = ScheduleListContent.header)
                scope.items(ScheduleOption.entries) { option -> ScheduleItemRow(option, onSelect) }
                return Unit
            }
            9 -> { val label = "Aplicar paleta ${(target as SubjectDesignPalette).name}"; (p1 as SemanticsPropertyReceiver).contentDescription = label; return Unit }
            // A null schedule is announced as "General".
            10 -> { val name = (target as Schedule?)?.name ?: "General"; (p1 as SemanticsPropertyReceiver).contentDescription = "Filtrar tareas por horario. $name"; return Unit }
            11 -> { val s = target as TodaySuggestion; (p1 as SemanticsPropertyReceiver).contentDescription = "Recomendación de Kron. ${s.title}. ${s.detail}"; return Unit }
            // idx must be valid in both names and elements.
            12 -> { val table = target as ElementTable; val idx = p1 as Int; return "${table.names[idx]}: ${table.elements[idx].name}" }
            13 -> { val reminder = target as ReminderContent; (p1 as SemanticsPropertyReceiver).contentDescription = reminder.title; return Unit }
            14 -> { val step = target as OnboardingPage; (p1 as SemanticsPropertyReceiver).contentDescription = "${step.message}. KRON TE GUÍA. ${step.subtitle}"; return Unit }
            15 -> { val table = target as GeneratedElementTable; val idx = p1 as Int; return "${table.names[idx]}: ${table.elementAt(idx).name}" }
            // The node is written under the writer's most recent key.
            16 -> { val writer = target as TreeWriter; val node = p1 as TreeNode; writer.putNode(writer.keys.last(), node); return Unit }
            else -> { (target as Ref.ObjectRef<TreeNode>).element = p1 as TreeNode; return Unit }
        }
    }
}
