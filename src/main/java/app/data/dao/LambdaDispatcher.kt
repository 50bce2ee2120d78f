/*
 * Runs one small body per id, reading fields from target and acting on the single argument p1.
 * Most ids set a Compose semantics contentDescription on p1 from target's fields and return Unit.
 * Id 1 instead turns a map entry into a URL-encoded key=value pair. Id 3 capitalises the first
 * character of a word in target's locale. The id is fixed at construction, so each instance always
 * runs the same body.
 */
package app.data.dao

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.exams.ui.FabAction
import app.main.OnboardingPage
import app.main.ReminderContent
import com.belmelix.model.GroupMember
import com.belmelix.model.Schedule
import com.belmelix.model.ScheduleClass
import com.belmelix.model.TodaySuggestion
import app.schedule.ScheduleApiClient
import app.schedule.ui2.SubjectDesignPalette
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Locale

// Several small lambdas merged into one class; id selects which body runs against target.
class LambdaDispatcher(@JvmField val target: Any?, @JvmField val id: Int) : (Any?) -> Any? {

    /**
     * Needed for the unchecked cast of p1 to Map.Entry<String, String> in id 1.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Ids 0, 7 and 8 wait in parkedKinds until their screen parts build, and the library
        // ids are in LambdaDispatcherLibrary; any other id does nothing. A target of the wrong type
        // throws ClassCastException.
        when (id) {
            // Key and value are encoded separately in UTF-8 with form-style escaping. For example,
            // the entry ("a b", "x&y") yields "a+b=x%26y".
            1 -> { val e = (target as ScheduleApiClient); val entry = (p1 as Map.Entry<String, String>); return "${URLEncoder.encode(entry.key, StandardCharsets.UTF_8.toString())}=${URLEncoder.encode(entry.value, StandardCharsets.UTF_8.toString())}" }
            2 -> { val lbl = (target as FabAction).label; (p1 as SemanticsPropertyReceiver).contentDescription = lbl; return Unit }
            // Only the first character is title-cased with target's Locale and the rest is kept.
            // An empty word is returned unchanged, and "lunes" becomes "Lunes".
            3 -> { val locale = target as Locale; var word = p1 as String; if (word.length > 0) { word = word[0].titlecase(locale) + word.substring(1) }; return word }
            5 -> { val desc = "Expulsar a ${(target as GroupMember).displayName}"; (p1 as SemanticsPropertyReceiver).contentDescription = desc; return Unit }
            6 -> { val desc = "Editar ${(target as ScheduleClass).subject}"; (p1 as SemanticsPropertyReceiver).contentDescription = desc; return Unit }
            9 -> { val label = "Aplicar paleta ${(target as SubjectDesignPalette).name}"; (p1 as SemanticsPropertyReceiver).contentDescription = label; return Unit }
            // A null target is accepted here and falls back to "General", giving "Filtrar tareas
            // por horario. General".
            10 -> { val name = (target as Schedule?)?.name ?: "General"; (p1 as SemanticsPropertyReceiver).contentDescription = "Filtrar tareas por horario. $name"; return Unit }
            11 -> { val s = target as TodaySuggestion; (p1 as SemanticsPropertyReceiver).contentDescription = "Recomendación de Kron. ${s.title}. ${s.detail}"; return Unit }
            13 -> { val reminder = target as ReminderContent; (p1 as SemanticsPropertyReceiver).contentDescription = reminder.title; return Unit }
            // The description reads as message, then the fixed phrase, then subtitle, joined with
            // periods.
            14 -> { val step = target as OnboardingPage; (p1 as SemanticsPropertyReceiver).contentDescription = "${step.message}. KRON TE GUÍA. ${step.subtitle}"; return Unit }
            else -> return Unit
        }
    }
}
