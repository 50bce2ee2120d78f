package app.editor.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Label of an editor header button: kind 5 the cancel button, any other kind the save button. */
class HeaderButtonContent(private val kind: Int, private val compact: Boolean) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(
            if (kind == 5) "Cancelar" else "Guardar",
            fontSize = if (compact) 14.sp else 16.sp,
            fontWeight = if (kind == 5) FontWeight.Medium else FontWeight.Bold,
            maxLines = 1,
        )
    }
}
