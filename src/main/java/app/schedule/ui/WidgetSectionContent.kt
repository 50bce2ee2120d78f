/*
 * Defines a single-constant enum whose type is itself a composable function, so PREVIEW can be
 * handed anywhere a @Composable () -> Unit is expected, and calling it draws the entry. The entry
 * is one padded full-width row: a 40 dp mascot image beside a column that holds a title and a
 * subtitle, both coloured from ColorTokens.
 */
package app.schedule.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.exams.ui.ColorTokens
import com.belmelix.kronex.dev.R

/** Pieces of the widgets help; PREVIEW names the home-screen widgets the app offers. */
enum class WidgetSectionContent : @Composable () -> Unit {
    PREVIEW;

    @Composable
    override fun invoke() {
        Row(
            Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // contentDescription is null, so accessibility services treat the mascot image as
            // decorative.
            Image(painterResource(R.drawable.kron_mascot_welcome), contentDescription = null, modifier = Modifier.size(40.dp))
            Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text("Horario de hoy", color = ColorTokens.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Medium)
                Text("Kron con tus clases y entregas", color = ColorTokens.secondaryColor, fontSize = 12.sp)
            }
        }
    }
}
