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
import app.schedule.ui1.CopyMenuContent
import app.schedule.ui2.StateSetter
import app.ui.components.ActionDivider
import app.ui.components.ActionItem
import com.belmelix.model.AcademicDay
import com.belmelix.model.ScheduleClass

/**
 * One class serves three bodies, picked by branch. Each slot's type depends on the branch, so the
 * private constructor is reached only through the typed constructors below, which keep the casts
 * in Content valid.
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
     * menuExpanded goes into state, which drives the copy dropdown. The plain strings, the call
     * callback, the clipboard and the context fill the remaining slots.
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
     * Arguments are reordered into the slots: days go to payload, context to callback, name to
     * state. The rest fill stateC through stateR in the order Content reads them back.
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

    private val content: @Composable () -> Unit = { Content() }

    // The composable body is exposed through the (Composer, Int) -> Unit form that callers hold.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content() {
        // Branches 0 and 1 (the class button and form) are parked in ScheduleContent4ParkedKinds.kt.
        when (branch) {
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
                    if (email.isNotEmpty()) {
                        ActionItem("Enviar correo", onEmail, Icons.Filled.Email)
                        // A divider follows the email item only when a later phone or copy entry
                        // has text to separate.
                        if (phone.isNotEmpty() || detail.isNotEmpty() || extra.isNotEmpty()) {
                            ActionDivider()
                        }
                    }
                    if (phone.isNotEmpty()) {
                        ActionItem("Llamar", onCall, Icons.Filled.Phone)
                        if (detail.isNotEmpty() || email.isNotEmpty() || extra.isNotEmpty()) {
                            ActionDivider()
                        }
                    }
                    // The copy entry is always shown, even when email, phone, detail and extra are
                    // all empty.
                    Box {
                        ActionItem(
                            "Copiar información",
                            remember { MenuStateAction(13, state) },
                            Icons.Filled.ContentCopy,
                        )
                        // state must hold a Boolean, because the menu reads it as its expanded
                        // flag.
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
