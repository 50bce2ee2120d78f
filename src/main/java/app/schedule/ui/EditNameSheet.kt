/*
 * Renders a sheet for editing the account's display name, and keeps no state of its own. The
 * caller owns the text in nameState and works out isNameValid, enabled and trimmedName from it.
 * The sheet only reads those values and writes each keystroke back into nameState. The caller must
 * therefore recompute the flags on every recomposition. Submitting hands onSubmit the caller's
 * trimmedName, not the raw field text. isLoading locks the close button and the field, while the
 * submit button follows only enabled.
 */
package app.schedule.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.ui.components.appTextFieldColors

/**
 * The opt-in is needed for the testTagsAsResourceId semantics property set on the text field.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun EditNameSheet(
    isLoading: Boolean,
    nameState: MutableState<String>,
    isNameValid: Boolean,
    enabled: Boolean,
    onSubmit: (String) -> Unit,
    trimmedName: String,
    onCancel: () -> Unit
) {
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 24.dp).padding(bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("Editar nombre", color = AppColors.primary, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
            // onCancel is passed positionally as onClick, so closing the sheet is left entirely to
            // the caller.
            IconButton(onCancel, Modifier.size(36.dp), enabled = !isLoading) { dismissIcon() }
        }
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text("Tu nombre en KRONEX", color = AppColors.primary, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
            Text(
                "Este nombre identifica tu cuenta, tus tareas y tus grupos. No cambia el nombre validado de tu perfil académico.",
                color = AppColors.textSecondary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 20.sp
            )
        }
        // Value and onValueChange are passed positionally, so nameState holds the raw, untrimmed
        // input. The testTagsAsResourceId flag exposes the "edit_name_input" tag as a resource id
        // for UI automation.
        TextField(
            nameState.value,
            { nameState.value = it },
            Modifier.fillMaxWidth().heightIn(min = 52.dp).testTag("edit_name_input")
                .semantics { testTagsAsResourceId = true },
            enabled = !isLoading,
            label = { nameFieldLabel() },
            placeholder = { nameFieldPlaceholder() },
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
            singleLine = true,
            shape = RoundedCornerShape(14.dp),
            colors = appTextFieldColors()
        )
        // The error shows only when the field is non-empty and the caller reports it invalid. For
        // example, "A" (length 1) shows it if isNameValid is false, while "" never does. The 2–60
        // range in the message is not checked here; it must match the caller's rule.
        if (nameState.value.length > 0 && !isNameValid) Text(
            "Escribe un nombre de entre 2 y 60 caracteres.",
            Modifier.testTag("edit_name_error"),
            color = AppColors.error,
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal
        )
        // The four positional colors are container, content, disabled container and disabled
        // content, and all four are identical. Because of that, the disabled state shows only
        // through the 0.5 alpha layer.
        Button(
            { onSubmit(trimmedName) },
            Modifier.fillMaxWidth().heightIn(min = 50.dp).testTag("edit_name_submit")
                .graphicsLayer { alpha = if (enabled) 1f else 0.5f },
            enabled = enabled,
            shape = RoundedCornerShape(14.dp),
            colors = ButtonDefaults.buttonColors(AppColors.primary, Color.White, AppColors.primary, Color.White),
            contentPadding = PaddingValues(18.dp, 13.dp, 18.dp, 13.dp)
        ) { submitButtonContent(isLoading) }
    }
}
