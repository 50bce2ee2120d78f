/*
 * Holds two Material 3 pieces of the schedule screen that talk to their caller only through
 * MutableState flags and callbacks. VacationCalendarSheet shows the return date string it is given
 * and raises a flag to request a date picker. On confirmation it sets the vacation flags, hides
 * itself and reports the date. ContactMenuItems adds a copy entry for each non-empty contact value
 * and collapses the menu after a copy.
 */
package app.schedule.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors as ThemeTokensC
import com.belmelix.kronex.dev.R

// Content of the vacation bottom sheet
@Composable
fun VacationCalendarSheet(
    onActivate: (String) -> Unit,
    returnDate: MutableState<String>,
    vacationActive: MutableState<Boolean>,
    classesPaused: MutableState<Boolean>,
    showSheet: MutableState<Boolean>,
    showDatePicker: MutableState<Boolean>
) {
    // The testTag strings let UI tests find the sheet and its activate button.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 22.dp, vertical = 18.dp)
            .testTag("kron_vacation_sheet"),
        verticalArrangement = Arrangement.spacedBy(18.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painterResource(R.drawable.kron_mascot_vacation),
                contentDescription = null,
                modifier = Modifier.size(112.dp)
            )
            // weight(1f) gives the text column all the width the 112 dp image leaves, so the long
            // description wraps instead of pushing the image out.
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text("¿Ya saliste de vacaciones?", color = ThemeTokensC.ink, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
                Text(
                    "Elige tu regreso. Kron pausará clases y consejos, pero mantendrá activas tus entregas.",
                    color = ThemeTokensC.inkMuted,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 20.sp
                )
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("Regreso a clases", color = ThemeTokensC.ink, fontSize = 15.sp, fontWeight = FontWeight.Normal)
            // Only raises the flag; nothing here opens a picker or changes returnDate, so the date
            // shown beside it changes only when the holder of returnDate updates it.
            Surface(
                onClick = { showDatePicker.value = true },
                shape = RoundedCornerShape(8.dp),
                color = Color(0xFFE5E5EA)
            ) {
                // The string is shown exactly as held, with no parsing or formatting, and an empty
                // string yields an empty chip.
                Text(returnDate.value, Modifier.padding(horizontal = 12.dp, vertical = 6.dp), color = ThemeTokensC.ink)
            }
        }
        // Both flags are set and the sheet hidden before onActivate runs, so the callback already
        // sees the vacation and paused state; it receives the date string read at tap time.
        Button(
            onClick = {
                vacationActive.value = true
                classesPaused.value = true
                showSheet.value = false
                onActivate(returnDate.value)
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .testTag("kron_vacation_sheet_activate"),
            shape = RoundedCornerShape(14.dp),
            colors = ButtonDefaults.buttonColors(containerColor = ThemeTokensC.ink, contentColor = Color.White)
        ) {
            Text("Seleccionar e Iniciar Vacaciones")
        }
        // Dismissing only hides the sheet; vacationActive, classesPaused and returnDate keep their
        // values.
        TextButton(onClick = { showSheet.value = false }) {
            Text("Ahora no")
        }
    }
}

// Dropdown entries for each contact field that has a value
@Composable
fun ContactMenuItems(
    email: String,
    clipboard: ClipboardManager,
    context: Context,
    phone: String,
    office: String,
    menuExpanded: MutableState<Boolean>
) {
    // Each entry appears only for a non-empty value, so three empty values give no entries at all;
    // a value of only spaces is not empty and still gets an entry.
    if (email.isNotEmpty()) {
        // Each click copies the raw value, echoes it in a short toast and sets menuExpanded to
        // false to close the menu.
        DropdownMenuItem(
            text = { Text("Copiar correo") },
            onClick = {
                clipboard.setText(AnnotatedString(email))
                Toast.makeText(context, email, Toast.LENGTH_SHORT).show()
                menuExpanded.value = false
            }
        )
    }
    if (phone.isNotEmpty()) {
        DropdownMenuItem(
            text = { Text("Copiar teléfono") },
            onClick = {
                clipboard.setText(AnnotatedString(phone))
                Toast.makeText(context, phone, Toast.LENGTH_SHORT).show()
                menuExpanded.value = false
            }
        )
    }
    if (office.isNotEmpty()) {
        DropdownMenuItem(
            text = { Text("Copiar ubicación") },
            onClick = {
                clipboard.setText(AnnotatedString(office))
                Toast.makeText(context, office, Toast.LENGTH_SHORT).show()
                menuExpanded.value = false
            }
        )
    }
}
