/*
 * Supplies item content for a lazy list through a single class that branches on kind and casts its
 * untyped constructor fields back to the types each branch needs. Kind 0 shows the smart-read
 * status card based on a quota status and an optional Quota. Kind 1 shows shared-schedule content
 * and sets a boolean flag to false before running the caller's action. Any other kind shows
 * professor name fields with an inline error. Callers must fill the fields to match the branch,
 * because a mismatch throws ClassCastException during composition.
 */
package app.schedule.ui2

import com.belmelix.model.SharedSchedule

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.schedule.components.FieldLabel
import app.schedule.components.ProfessorFields
import app.schedule.components.smartReadIcon
import app.schedule.data.Quota
import app.schedule.quota.quotaStatus
import app.schedule.theme.accentColor
import app.schedule.theme.backgroundColor
import app.schedule.theme.errorColor
import app.schedule.theme.primaryColor

// The captured values mean different things depending on `kind`.
class ScheduleInputContent(
    private val signedIn: Boolean,
    private val state: Any?,
    private val schedule: Any?,
    private val onPick: Any?,
    private val action: Any?,
    private val kind: Int
) : @Composable (LazyItemScope) -> Unit {

    /**
     * This constructor always sets kind to 1 and places its typed arguments in the fields that
     * branch casts back.
     */
    constructor(
        action: () -> Unit,
        state: MutableState<Boolean>,
        schedule: SharedSchedule,
        signedIn: Boolean,
        onPick: (Any?) -> Unit
    ) : this(signedIn, state, schedule, onPick, action, 1)

    @Composable
    override fun invoke(p1: LazyItemScope) { when (this.kind) {
        0 -> {
    // In this branch state holds the status and schedule holds a Quota, which may be null.
    val status = state as QuotaStatus
    val quota = schedule as Quota?
    val detail = if (!signedIn) {
        "Inicia sesión y conéctate a Internet"
    } else {
        // For signed-in users only EXHAUSTED changes the subtitle. Signed-out users get the
        // sign-in hint whatever the quota is.
        when (quotaStatus(status, quota)) {
            QuotaStatus.EXHAUSTED -> "Podrás volver a intentarlo cuando se renueve la cuota"
            else -> "Mejor para horarios con formatos difíciles"
        }
    }
    val dynamicDetail = when (quotaStatus(status, quota)) {
        QuotaStatus.CHECKING -> "Consultando intentos disponibles…"
        // The remaining count is limit minus used, so a limit of 5 with 2 used shows "3 de 5".
        // Without a quota, generic text is shown.
        QuotaStatus.AVAILABLE -> quota?.let { "${it.limit - it.used} de ${it.limit} intentos disponibles" }
            ?: "Intentos disponibles"
        QuotaStatus.EXHAUSTED -> "Ya usaste los intentos disponibles por ahora"
        QuotaStatus.UNKNOWN -> "No pudimos consultar los intentos disponibles"
    }
    // The card is enabled only when the user is signed in, onPick is null, and the quota is not
    // exhausted.
    StatusCard(
        title = "Lectura inteligente con Gemini",
        detail = detail,
        icon = smartReadIcon,
        tone = primaryColor,
        background = l2.w.c,
        content = backgroundColor,
        accent = accentColor,
        action = action as () -> Unit,
        trailingDetail = dynamicDetail,
        enabled = signedIn && onPick == null && quotaStatus(status, quota) != QuotaStatus.EXHAUSTED
    )
}
        1 -> {
    // The action passed on sets flag to false first and then calls the caller's action.
    val flag = state as MutableState<Boolean>
    val onAction = action as () -> Unit
    SharedScheduleContent(
        action = { flag.value = false; onAction() },
        schedule = schedule as SharedSchedule,
        signedIn = signedIn,
        onPick = onPick as (Any?) -> Unit
    )
}
        else -> {
    // Here the fields are reused: state is the first name field, onPick the second, action the
    // third, and schedule the error message.
    val thirdField = action as MutableState<String>
    val secondField = onPick as MutableState<String>
    val firstField = state as MutableState<String>
    val errorMessage = schedule as MutableState<String?>
    FieldLabel("Profesor")
    // Editing any field clears the shown error.
    ProfessorFields(
        firstField.value,
        secondField.value,
        thirdField.value,
        signedIn,
        { firstField.value = it; errorMessage.value = null },
        { secondField.value = it; errorMessage.value = null },
        { thirdField.value = it; errorMessage.value = null }
    )
    // The field callbacks reset errorMessage to null, so this read makes the error text disappear
    // on the next edit.
    val error = errorMessage.value
    if (error != null) {
        Text(
            error,
            Modifier.padding(start = 4.dp, top = 7.dp),
            color = errorColor,
            fontSize = 12.sp,
            fontWeight = r3.k_2.e,
            lineHeight = 16.sp
        )
    }
}
    }}
}
