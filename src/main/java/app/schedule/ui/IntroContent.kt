/*
 * Draws one of two fixed pieces of intro UI, chosen by the page number given at construction. The
 * companion keeps one instance for each case, so callers use featureList or backIcon and call
 * Content().
 */
package app.schedule.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors

class IntroContent(private val page: Int) {
    @Composable
    fun Content() {
        // Page 0 gives two feature rows split by an inset divider. Every other page value,
        // including negatives, shows only the back icon.
        when (page) {
            0 -> Column(Modifier.fillMaxWidth()) {
            textBlock(nextClassIcon(), "Próxima clase", "Muestra la clase actual o la siguiente del horario seleccionado.")
            HorizontalDivider(Modifier.padding(start = 56.dp, end = 16.dp), 0.8.dp, AppColors.outline.copy(alpha = 0.5f))
            textBlock(academicIcon(), "Kron académico", "Muestra entregas, urgencias y sugerencias útiles.")
            }
            else -> Icon(back(), contentDescription = "Atrás", tint = AppColors.primary)
        }
    }

    companion object {
        val featureList = IntroContent(0)
        val backIcon = IntroContent(1)
    }
}
