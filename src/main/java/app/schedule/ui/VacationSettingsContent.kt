/*
 * Renders a vacation-mode settings panel whose editable values all live in MutableState objects
 * owned by the caller. Reading each .value during composition makes the panel recompose whenever
 * the caller or a control changes one. The switches write straight into their states, and nothing
 * is handed back until a button bundles the current date and four flags into a VacationSettings
 * for onSave. Opening the date picker or confirming deactivation is only requested through
 * showDatePicker and showDeactivate, so the caller has to watch those states and act on them.
 */
package app.schedule.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VerifiedUser
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.exams.ui.ACCENT
import app.exams.ui.SURFACE_2
import app.exams.ui.SURFACE_3
import app.exams.ui.TEXT_DISABLED
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/**
 * vacationActive is a plain Boolean rather than state, so moving between the active and inactive
 * layouts needs the caller to recompose with a new instance. vacationStart is only ever written
 * here, and only by the activate button.
 */
class VacationSettingsContent(
    val classesPaused: MutableState<Boolean>,
    val summaryPaused: MutableState<Boolean>,
    val kronTipsPaused: MutableState<Boolean>,
    val tasksPaused: MutableState<Boolean>,
    val vacationActive: Boolean,
    val returnDate: MutableState<LocalDate>,
    val onSave: (VacationSettings) -> Unit,
    val vacationStart: MutableState<Boolean>,
    val showDatePicker: MutableState<Boolean>,
    val showDeactivate: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
            horizontalAlignment = e2.b_2.W
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = e2.b_2.U
            ) {
                Box(
                    modifier = Modifier
                        .size(28.dp)
                        .background(ACCENT.copy(alpha = 0.35f), RoundedCornerShape(7.dp)),
                    contentAlignment = e2.b_2.e
                ) {
                    // The glyph depends only on vacationActive; none of the pause toggles change
                    // it.
                    Icon(
                        imageVector = if (vacationActive) {
                            y8.g_2.n()
                        } else {
                            y.c_2.Z()
                        },
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = SURFACE_2
                    )
                }
                Column(
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    horizontalAlignment = e2.b_2.W
                ) {
                    Text(
                        "Modo vacaciones",
                        color = SURFACE_2,
                        fontSize = 15.sp,
                        fontWeight = r3.k_2.e
                    )
                    // The subtitle also follows vacationActive alone, so a pending return date is
                    // not shown while vacation mode is off.
                    Text(
                        if (vacationActive) {
                            // Day, Spanish month name and year of the return date
                            val date = returnDate.value
                            // The month name is always Spanish, whatever the device locale. Day 5
                            // of the third month yields "En pausa hasta el 5 de marzo de "
                            // followed by the year, and TextStyle.FULL gives the lowercase full
                            // month name.
                            val locale = Locale.forLanguageTag("es-MX")
                            val monthName = date.month.getDisplayName(TextStyle.FULL, locale)
                            "En pausa hasta el " + "${date.dayOfMonth} de $monthName de ${date.year}"
                        } else {
                            "Los avisos funcionan con normalidad"
                        },
                        color = TEXT_DISABLED, fontSize =
                            12.sp,
                        fontWeight = r3.k_2.d
                    )
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = a1.i.f,
                verticalAlignment = e2.b_2.U
            ) {
                Text(
                    "Regreso a clases",
                    color = SURFACE_2,
                    fontSize = 15.sp,
                    fontWeight = r3.k_2.c
                )
                // A tap only sets showDatePicker to true. returnDate is not changed here.
                Surface(
                    onClick = { showDatePicker.value = true },
                    modifier = Modifier.testTag("vacation_return_date_picker"),
                    shape = RoundedCornerShape(8.dp),
                    color = Color(0xFFE5E5EA)
                ) {
                    // LocalDate.toString prints the ISO yyyy-MM-dd form, so this chip shows the
                    // same date in a different format from the spelled-out subtitle above.
                    Text(returnDate.value.toString())
                }
            }
            Divider(
                thickness = 0.8f.dp,
                color = ACCENT.copy(alpha = 0.5f)
            )
            // Each switch assigns its new value immediately. Those edits remain only in the
            // caller's states until onSave runs, so leaving the panel without pressing a button
            // sends nothing.
            VacationToggle(
                title = "Pausar avisos de clases", checked = classesPaused.value,
                onCheckedChange = { classesPaused.value = it }, testTag = "vacation_toggle_classes"
            )
            VacationToggle(
                title = "Pausar resumen diario", checked =
                    summaryPaused.value, onCheckedChange = { summaryPaused.value = it },
                testTag = "vacation_toggle_summary"
            )
            // These two calls pass title, checked, onCheckedChange and testTag by position, in the
            // same order as the named arguments above.
            VacationToggle("Pausar consejos de Kron", kronTipsPaused.value, { kronTipsPaused.value = it }, "vacation_toggle_kron")
            VacationToggle(
                "Pausar también entregas", tasksPaused.value, { tasksPaused.value = it },
                "vacation_toggle_tasks"
            )
            // The icon, colour and wording of this row all depend on tasksPaused alone. Flipping
            // the last switch swaps all three together, while the other three switches leave the
            // row unchanged.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("vacation_warning_label"),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = e2.b_2.U
            ) {
                // The positional arguments are image, content description, modifier and tint. The
                // null description leaves the icon unlabelled, so the text beside it carries the
                // meaning.
                Icon(
                    if (tasksPaused.value) pd.a_2.D() else
                        Icons.Filled.VerifiedUser,
                    null,
                    Modifier.size(16.dp),
                    if (tasksPaused.value) Color(0xFFF57C00) else
                        TEXT_DISABLED
                )
                Text(
                    if (tasksPaused.value) {
                        "No recibirás avisos de tareas aunque tengan fecha durante tus vacaciones."
                    } else {
                        "Las entregas seguirán activas para que ninguna tarea se pierda."
                    },
                    color = if (tasksPaused.value) {
                        // This is the same colour literal as the icon tint above, so both must be
                        // edited together to keep the row one colour.
                        Color(0xFFF57C00)
                    } else {
                        TEXT_DISABLED
                    },
                    fontSize = 12.sp,
                    fontWeight = r3.k_2.d,
                    lineHeight = 16.sp
                )
            }
            // Both branches build VacationSettings from the same five values in the same order:
            // the return date first, then the four flags in switch order. A change to that
            // constructor has to be repeated in both places.
            if (vacationActive) {
                // Saving while active leaves vacationStart untouched and reports only the current
                // edits through onSave.
                Button(
                    onClick = {
                        onSave(
                            VacationSettings(
                                returnDate.value,
                                classesPaused.value,
                                summaryPaused.value,
                                kronTipsPaused.value,
                                tasksPaused.value,
                            )
                        )
                    },
                    modifier = Modifier.testTag("vacation_save_button"),
                    shape = RoundedCornerShape(20.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = SURFACE_2,
                        contentColor = Color.White
                    ),
                    contentPadding = PaddingValues(
                        horizontal = 20.dp,
                        vertical = 10.dp
                    ),
                    content = VacationSlots.saveLabel
                )
                // Deactivate only sets showDeactivate to true. It calls no onSave and leaves the
                // toggles and return date as they are.
                TextButton(
                    onClick = {
                        showDeactivate.value = true
                    },
                    modifier = Modifier.testTag("vacation_deactivate_button"),
                    colors = ButtonDefaults.textButtonColors(contentColor = SURFACE_3),
                    contentPadding =
                        PaddingValues(horizontal = 4.dp, vertical = 6.dp),
                    content = VacationSlots.deactivateLabel
                )
            } else Button(
                onClick = {
                    vacationStart.value = true
                    onSave(
                        VacationSettings(
                            returnDate.value,
                            classesPaused.value,
                            summaryPaused.value,
                            kronTipsPaused.value,
                            tasksPaused.value,
                        )
                    )
                },
                modifier =
                    Modifier.testTag("vacation_activate_button"),
                shape = RoundedCornerShape(20.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = SURFACE_2,
                    contentColor = Color.White
                ),
                contentPadding = PaddingValues(
                    horizontal = 20.dp,
                    vertical = 10.dp
                ),
                content = VacationSlots.activateLabel
            )
        }
    }
}
