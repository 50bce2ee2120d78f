/*
 * Renders one of three schedule-screen composables: a class button, a class edit form, or a list
 * of contact actions. Which one is drawn depends on a branch number set by whichever secondary
 * constructor builds the object. Each constructor packs its arguments into the same ten untyped
 * fields, and Content casts them back to the types that branch needs, so the argument order in
 * each constructor call must match the casts in Content. Callers invoke the object as a (Composer,
 * Int) function, which forwards to the composable body. Screen state is read from and written
 * through the MutableState objects passed in.
 */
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
import app.schedule.ui1.CopyMenuContent
import app.schedule.ui1.FieldLabel
import app.schedule.ui2.StateSetter
import app.ui.components.ActionDivider
import app.ui.components.ActionItem
import com.belmelix.model.AcademicDay
import com.belmelix.model.ScheduleClass

/**
 * Fields are shared across branches: payload, callback and the state fields hold different kinds
 * of value per branch, and only the branch number tells which. A cast in Content throws
 * ClassCastException if a stored value does not match its branch.
 */
class ScheduleContent4 private constructor(
    private val branch: Int,
    private val payload: Any?,
    private val callback: Any?,
    private val state: MutableState<*>,
    private val stateC: Any?,
    private val stateD: Any?,
    private val stateE: Any?,
    private val stateF: Any?,
    private val stateQ: Any?,
    private val stateR: Any?,
) : (Composer, Int) -> Unit {

    /**
     * Branch 0: the schedule and onSelect go to payload and callback, and the seven states keep
     * their argument order for the click action.
     */
    constructor(
        schedule: ScheduleClass,
        onSelect: (ScheduleClass) -> Unit,
        state: MutableState<*>,
        stateC: MutableState<*>,
        stateD: MutableState<*>,
        stateE: MutableState<*>,
        stateF: MutableState<*>,
        stateQ: MutableState<*>,
        stateR: MutableState<*>,
    ) : this(0, schedule, onSelect, state, stateC, stateD, stateE, stateF, stateQ, stateR)

    /**
     * Branch 2: menuExpanded lands in state, so the copy menu can read it. Phone, detail, extra,
     * onCall, clipboard and context then fill stateC to stateR in that order.
     */
    constructor(
        email: String,
        onEmail: () -> Unit,
        phone: String,
        detail: String,
        extra: String,
        onCall: () -> Unit,
        menuExpanded: MutableState<*>,
        clipboard: ClipboardManager,
        context: Context,
    ) : this(2, email, onEmail, menuExpanded, phone, detail, extra, onCall, clipboard, context)

    /**
     * Branch 1: the argument order differs from the field order. Days becomes payload, context
     * becomes callback and name becomes state, while isRecess through errorMessage fill stateC to
     * stateR.
     */
    constructor(
        name: MutableState<*>,
        isRecess: MutableState<*>,
        secondText: MutableState<*>,
        days: Set<*>,
        selectedDays: MutableState<*>,
        context: Context,
        startTime: MutableState<*>,
        endTime: MutableState<*>,
        errorMessage: MutableState<*>,
    ) : this(1, days, context, name, isRecess, secondText, selectedDays, startTime, endTime, errorMessage)

    /**
     * Created once per instance, so every invoke forwards to the same lambda; the cast in invoke
     * works because a composable lambda takes a Composer and change flags at run time.
     */
    private val content: @Composable () -> Unit = { Content() }

    // The composable body is exposed through the (Composer, Int) -> Unit form that callers hold.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * Dispatches on branch; any value other than 0 or 1 falls through to the contact-action
     * branch.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content() {
        when (branch) {
            0 -> {
                val schedule = payload as ScheduleClass
                val onSelect = callback as (ScheduleClass) -> Unit
                Button(
                    onClick = remember(schedule, onSelect) {
                        // Keyed on schedule and onSelect, so the click action is rebuilt when
                        // either changes. The states are not keys, so new state objects passed
                        // with the same schedule keep the earlier action.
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
                val errorMessage = stateR as State<*>
                Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    // The name field's setter is remembered without keys: it is created on first
                    // composition and reused afterwards. The field's label is built from isRecess.
                    OutlinedTextField(
                        value = state.value as String,
                        onValueChange = remember { StateSetter(14, state) } as (String) -> Unit,
                        modifier = Modifier.fillMaxWidth(),
                        label = FieldLabel(6, isRecess) as @Composable () -> Unit,
                    )
                    // While the recess switch is on, the second field leaves the composition
                    // entirely, though its text stays in secondText.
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
                        // Chips follow the comparator's order rather than the set's iteration
                        // order.
                        for (day in days.sortedWith(DayComparator(5) as Comparator<AcademicDay>)) {
                            // A chip is selected when its day is in the selectedDays set; for days
                            // {A, B} and selected {B}, only B's chip shows as selected.
                            val checked = (selectedDays.value as Set<*>).contains(day)
                            // Each toggle is remembered keyed on its day, so a chip keeps its
                            // action while the same day stays at that position in the loop.
                            FilterChip(
                                selected = checked,
                                onClick = remember(day) { DayToggle(day, selectedDays, 1) },
                                label = DayLabel(day, 1) as @Composable () -> Unit,
                            )
                        }
                    }
                    // Both time buttons take weight 1f, so they split the row width equally. Each
                    // opens a picker bound to its own time state.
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
                    // The error line appears only when the message is non-null; an empty string
                    // still produces a Text.
                    val message = errorMessage.value as String?
                    if (message != null) {
                        Text(message, color = ErrorRed)
                    }
                }
            }
            else -> {
                val email = payload as String
                val onEmail = callback as () -> Unit
                val phone = stateC as String
                val detail = stateD as String
                val extra = stateE as String
                val onCall = stateF as () -> Unit
                val clipboard = stateQ as ClipboardManager
                val ctx = stateR as Context
                Column {
                    // Dividers go between present items. For example, with email and extra set but
                    // phone and detail empty, the column shows the email item, a divider, then the
                    // copy item.
                    if (email.isNotEmpty()) {
                        ActionItem("Enviar correo", onEmail, Icons.Filled.Email)
                        if (phone.isNotEmpty() || detail.isNotEmpty() || extra.isNotEmpty()) {
                            ActionDivider()
                        }
                    }
                    if (phone.isNotEmpty()) {
                        ActionItem("Llamar", onCall, Icons.Filled.Phone)
                        // A divider follows the call item whenever detail, email or extra is
                        // non-empty.
                        if (detail.isNotEmpty() || email.isNotEmpty() || extra.isNotEmpty()) {
                            ActionDivider()
                        }
                    }
                    // The Box anchors the dropdown to the copy item. The item and the dismiss
                    // request each get an action built over the same menu state, and the menu
                    // shows while that state holds true.
                    Box {
                        ActionItem(
                            "Copiar información",
                            remember { MenuStateAction(13, state) },
                            Icons.Filled.ContentCopy,
                        )
                        // The menu content receives the detail, email and extra strings, the
                        // clipboard, the context and the same menu state.
                        DropdownMenu(
                            expanded = state.value as Boolean,
                            onDismissRequest = remember { MenuStateAction(14, state) },
                            content = CopyMenuContent(detail, clipboard, ctx, email, extra, state)
                                as @Composable ColumnScope.() -> Unit,
                        )
                    }
                }
            }
        }
    }
}
