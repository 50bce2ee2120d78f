// The lowered layouts below use ComposeUiNode, which Compose publishes for its inline layouts only, and opt-in node APIs.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)

package app.schedule.ui2

import androidx.compose.foundation.layout.Arrangement
import a1.LayoutWeightElement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import a1.w.a as columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import a1.o1_2.b as rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Updater
import a2.d_2.c as rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.exams.ui.ColorTokens
import app.exams.ui.DialogSizes
import app.icons.ImageVectors
import app.vectors.RemoveIcons
import com.belmelix.model.AcademicExam
import com.belmelix.model.ClassOccurrence
import com.belmelix.model.Schedule
import com.belmelix.model.ScheduleClass
import java.time.Clock
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Composable content chosen by kind: only kind 3 draws anything, treating payload as a
 * ClassOccurrence and scope as a RowScope, while every other kind returns Unit without emitting.
 */
class ScheduleContent3(
    val payload: Any?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        when (kind) {
            3 -> {
                // The cast means kind 3 must be invoked from inside a Row; any other scope throws
                // ClassCastException.
                val rowScope = scope as RowScope
                var dirty = changed
                // When neither bit of mask 6 is set, the scope's status comes from
                // composer.changed: 4 if it differs from last time, 2 if not.
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.changed(rowScope)) 4 else 2)
                }
                // Example: changed 0x10 with an unchanged scope gives dirty 0x12, and 0x12 and
                // 0x13 is 0x12, so the body is skipped if the composer is skipping; a changed
                // scope gives 0x14 and redraws.
                if ((dirty and 0x13) == 0x12 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Icon(
                        RemoveIcons.suggestionIcon(),
                        null,
                        Modifier.size(20.dp),
                        0L, composer, 0x1B0, 8,
                    )
                    // Leaves a 10.dp gap between the 20.dp icon and the label.
                    Spacer(Modifier.width(10.dp), composer)
                    // The pattern gives abbreviated weekday, day number, abbreviated month and
                    // 24-hour time, with names taken from the Spanish (Mexico) locale.
                    var label: String = (payload as ClassOccurrence).start
                        .format(DateTimeFormatter
                            .ofPattern("EEE d MMM HH:mm",
                                Locale.forLanguageTag("es-MX")))
                    // Capitalize the first letter of the localized date
                    if (label.length > 0) {
                        // The length guard keeps label[0] from throwing on an empty result;
                        // titlecase returns a String, and the rest of the label is kept as
                        // formatted, e.g. a label beginning "mié" becomes "Mié".
                        label = label[0].titlecase(Locale.forLanguageTag("es-MX")) +
                                label.substring(1)
                    }
                    // weight(1.0f, true) gives the label all the row width left after the icon and
                    // spacer.
                    Text(
                        "Sugerida: " + label,
                        with(rowScope) { Modifier.weight(1.0f, true) },
                        0L, 0L, FontWeight.Medium, 0L, null,
                        TextAlign.Start, 0L, 0, false, 0,
                        0, null, composer, 0x30000, 0, 0x1FDDC,
                    )
                }
            }
            else -> Unit
        }
        return Unit
    }
}
