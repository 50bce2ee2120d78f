package app.schedule.ui2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.core.ErrorRed
import app.schedule.ui1.FieldLabel
import app.schedule.ui2.StateSetter
import app.ui.components.ActionDivider
import app.ui.components.ActionItem
import com.belmelix.model.AcademicDay
import com.belmelix.model.ScheduleClass

/**
 * ScheduleContent4's branches 0 (a class's button) and 1 (a class's form with its days and times),
 * moved out of its when until ClassClickAction, ClassButtonContent, FieldLabel, ScheduleLabels,
 * DayComparator, DayToggle and TimeButtonContent build; they go back into its when then.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun scheduleContent4ParkedBranches(branch: Int, payload: Any?, callback: Any?, state: MutableState<*>, stateC: Any?, stateD: Any?, stateE: Any?, stateF: Any?, stateQ: Any?, stateR: Any?) {
        when (branch) {
            0 -> {
                val schedule = payload as ScheduleClass
                val onSelect = callback as (ScheduleClass) -> Unit
                Button(
                    onClick = remember(schedule, onSelect) {
                        ClassClickAction(
                            schedule,
                            onSelect,
                            state,
                            stateC as MutableState<*>,
                            stateD as MutableState<*>,
                            stateE as MutableState<*>,
                            stateF as MutableState<*>,
                            stateQ as MutableState<*>,
                            stateR as MutableState<*>,
                        )
                    },
                    content = ClassButtonContent(schedule, 0) as @Composable RowScope.() -> Unit,
                )
            }
            1 -> {
                val isRecess = stateC as MutableState<*>
                val secondText = stateD as MutableState<*>
                val days = payload as Set<AcademicDay>
                val selectedDays = stateE as MutableState<*>
                val ctx = callback as Context
                val startTime = stateF as MutableState<*>
                val endTime = stateQ as MutableState<*>
                // Only read here, so it is typed as State. A null value means no error text is
                // drawn.
                val errorMessage = stateR as State<*>
                Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    OutlinedTextField(
                        value = state.value as String,
                        onValueChange = remember { StateSetter(14, state) } as (String) -> Unit,
                        modifier = Modifier.fillMaxWidth(),
                        label = FieldLabel(6, isRecess) as @Composable () -> Unit,
                    )
                    // With the recess switch on, the second field is removed from the layout, but
                    // secondText keeps its last value.
                    if (!(isRecess.value as Boolean)) {
                        OutlinedTextField(
                            value = secondText.value as String,
                            onValueChange = remember { StateSetter(15, secondText) } as (String) -> Unit,
                            modifier = Modifier.fillMaxWidth(),
                            label = ScheduleLabels.secondFieldLabel,
                        )
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Switch(
                            checked = isRecess.value as Boolean,
                            onCheckedChange = remember { StateSetter(16, isRecess) } as (Boolean) -> Unit,
                        )
                        Spacer(Modifier.width(8.dp))
                        Text("Es un receso")
                    }
                    Text("Días", fontWeight = FontWeight.Bold)
                    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        // The days are sorted again on every recomposition into a new list, and
                        // the set passed in is left unchanged.
                        for (day in days.sortedWith(DayComparator(5) as Comparator<AcademicDay>)) {
                            // selectedDays must hold a Set. A chip shows as selected only when
                            // that set contains the day.
                            val checked = (selectedDays.value as Set<*>).contains(day)
                            FilterChip(
                                selected = checked,
                                onClick = remember(day) { DayToggle(day, selectedDays, 1) },
                                label = DayLabel(day, 1) as @Composable () -> Unit,
                            )
                        }
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                        OutlinedButton(
                            onClick = remember(ctx) { TimePickerAction(ctx, startTime, 2) },
                            modifier = Modifier.weight(1f),
                            content = TimeButtonContent(2, startTime) as @Composable RowScope.() -> Unit,
                        )
                        OutlinedButton(
                            onClick = remember(ctx) { TimePickerAction(ctx, endTime, 3) },
                            modifier = Modifier.weight(1f),
                            content = TimeButtonContent(3, endTime) as @Composable RowScope.() -> Unit,
                        )
                    }
                    val message = errorMessage.value as String?
                    if (message != null) {
                        Text(message, color = ErrorRed)
                    }
                }
            }
        }
}
