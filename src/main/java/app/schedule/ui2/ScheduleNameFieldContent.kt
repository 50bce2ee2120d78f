/*
 * Supplies the schedule-name editor as one lambda class with two modes. Mode 0 runs in a
 * ColumnScope and draws a heading text plus an outlined text field bound to label and
 * onValueChange. Any other mode runs as a lazy list item and wraps a remembered mode-0 instance of
 * this class in TemplateDraftCard. Both modes skip recomposition when the changed flags allow it.
 */
package app.schedule.ui2

import app.font.FontWeights
import lambdas.ComposableLambdas
import material.TextFields
import material.Texts
import runtime.*
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class ScheduleNameFieldContent(
    val mode: Int,   // 0 = name field, otherwise = card holding it
    val label: String,
    val onValueChange: Function1<*, *>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerObj: Any?, changedObj: Any?): Any? {
        when (mode) {
            0 -> {
                scope as ColumnScope
                val composer = composerObj as Composer
                val changed = (changedObj as Number).toInt()
                // The body is skipped only when bit 4 of changed is set, bit 0 is clear and the
                // composer can skip. For example, 16 masks to 16 and skips, while 17 masks to 17
                // and draws.
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    Texts.text(
                        "Nombre del horario", null, 0L, 0L, FontWeights.labelWeight, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 196614, 0, 131038,
                    )
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.a
                    val nameLabel = TemplateSingletons.nameLabel
                    TextFields.outlinedTextField(
                        label, onValueChange, fillMaxSize, false, null, null, nameLabel, null, null, null, true, 0, 0,
                        null, null, composer, 12583296, 12582912, 8257400,
                    )
                }
                return Unit
            }
            else -> {
                scope as LazyItemScope
                val composer = composerObj as Composer
                val changed = (changedObj as Number).toInt()
                if ((changed and 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val valueChange = onValueChange
                    // The inner content is remembered under a fixed key and carries this item's
                    // label and callback, so the card body edits the same value.
                    TemplateComponents.TemplateDraftCard(
                        ComposableLambdas.remember(1688387368, ScheduleNameFieldContent(0, label, valueChange), composer),
                        composer,
                        6,
                    )
                }
                return Unit
            }
        }
    }
}
