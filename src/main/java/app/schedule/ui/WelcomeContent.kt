/*
 * Draws one of three parts of a login or registration screen, chosen by section. All three share a
 * mode flag, where true selects the "Crear cuenta" wording. Section 0 is a submit-button label,
 * section 1 is a surface that flips the flag when clicked, and any other section shows a captioned
 * card. The flag is a MutableState owned by the caller. A toggle from section 1 therefore
 * recomposes every reader, including section 0's label.
 */
package app.schedule.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppCard
import app.theme.AppColors

/**
 * In the primary constructor the order is isLoading, mode, section. The secondary constructor
 * swaps the first two and fixes section to 1.
 */
class WelcomeContent(private val isLoading: Boolean, private val mode: MutableState<Boolean>, private val section: Int) {
    // Without an explicit section this renders the list item surface.
    constructor(mode: MutableState<Boolean>, isLoading: Boolean) : this(isLoading, mode, 1)

    /**
     * The opt-in is needed for testTagsAsResourceId on the section 1 surface.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun Content() {
        when (section) {
            // While loading, a 20dp white spinner replaces the label, and mode is not read at all.
            0 -> if (isLoading) {
                CircularProgressIndicator(Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
            } else {
                Text(if (mode.value) "Crear cuenta" else "Iniciar sesión", fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            }
            // Each click inverts the shared flag. The surface is disabled while loading, so mode
            // cannot change mid-request.
            1 -> Surface(
                onClick = { mode.value = !mode.value },
                modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp).semantics { testTagsAsResourceId = true },
                enabled = !isLoading,
                shape = RoundedCornerShape(15.dp),
                color = AppColors.surface,
                border = BorderStroke(1.dp, AppColors.error.copy(alpha = 0.2f))
            ) { surfaceLabel() }
            else -> Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text("KRON", Modifier.padding(start = 8.dp), color = AppColors.textSecondary, fontSize = 13.sp, fontWeight = FontWeight.Medium)
                // cardContent receives the same state object, so it sees and can change the mode
                // flipped by section 1.
                AppCard(Modifier.fillMaxWidth()) { cardContent(mode, isLoading) }
                Text(
                    "Kron adapta sus recordatorios y análisis a tu ritmo académico de forma totalmente local.",
                    Modifier.padding(horizontal = 8.dp),
                    color = AppColors.textSecondary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 16.sp
                )
            }
        }
    }
}
