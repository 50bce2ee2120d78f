/*
 * Supplies one lazy-list row for a user profile. invoke receives the item scope, the Composer and
 * a change-flag integer, in that order. It keeps two Boolean-state setters in remembered slots so
 * the same callbacks survive recomposition, then passes them with the paused value and constructor
 * values to ModifierCompanion.renderItem.
 */
package app.schedule.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.belmelix.model.UserProfile
import components.ModifierCompanion

/**
 * Lazy list item content that remembers the row's callbacks and renders the profile row.
 */
class PausePeriodItem(
    val profile: UserProfile,
    val pausedState: MutableState<Boolean>,
    val semesterActive: Boolean,
    val loading: Boolean,
    val pauseLabel: String,
    val onToggle: () -> Unit,
    val dialogState: MutableState<Boolean>
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as LazyItemScope
        val composer = p2 as Composer
        // When this check passes, skipToGroupEnd keeps the row from the last composition and
        // nothing below runs.
        if (((p3 as Number).toInt() and 0x11) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        val checked = pausedState.value
        composer.startReplaceGroup(1000302795)
        val con = composer.changed(pausedState)
        val next = composer.rememberedValue()
        @Suppress("UNCHECKED_CAST")
        val onChange = if (con || next === Composer.Empty) {
            val f = BooleanStateSetter(7, pausedState)
            composer.updateRememberedValue(f)
            f
        } else {
            next
        } as (Boolean) -> Unit
        composer.endReplaceGroup()
        // True only for an active semester that isn't loading, e.g. active with loading set gives
        // false.
        val labelEnabled = semesterActive && !loading
        composer.startReplaceGroup(1000309424)
        val next2 = composer.rememberedValue()
        @Suppress("UNCHECKED_CAST")
        val onDismiss = if (next2 === Composer.Empty) {
            val g = BooleanStateSetter(8, dialogState)
            composer.updateRememberedValue(g)
            g
        } else {
            next2
        } as (Boolean) -> Unit
        composer.endReplaceGroup()
        ModifierCompanion.renderItem(profile, checked, onChange, labelEnabled, pauseLabel, onToggle, onDismiss, composer, 1572864)
        return Unit
    }
}
