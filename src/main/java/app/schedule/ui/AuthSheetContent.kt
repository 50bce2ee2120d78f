/*
 * Renders the body of a sign-in / sign-up sheet from state holders and callbacks that the caller
 * owns. The shared isSignUp flag picks the title, whether a name field appears, the submit label
 * and which callback the submit button fires. Each text field writes every edit straight into its
 * MutableState holder and then calls onDismiss, and the mode segments do the same. The flags
 * editable, valid and locked gate the input, and locked also turns the submit label into a
 * spinner. Submission is allowed only after local checks on the name, the email and the password
 * length pass.
 */
package app.schedule.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.schedule.ui.theme.AccentColor
import app.schedule.ui.theme.ErrorColor

/**
 * Keeps no state of its own. The field texts and the mode live in caller-supplied MutableState
 * holders, so reads of them recompose this content. The flags editable, valid, locked and error
 * are plain vals, so they stay fixed for the life of an instance.
 */
class AuthSheetContent(
    val isSignUp: MutableState<Boolean>,
    val onDismiss: () -> Unit,
    val editable: Boolean,
    val valid: Boolean,
    val locked: Boolean,
    val error: String?,
    val onSubmit: (String, String, String) -> Unit,
    val onClose: (String, String) -> Unit,
    val onSubmitAction: () -> Unit,
    val nameField: MutableState<String>,
    val emailField: MutableState<String>,
    val passwordField: MutableState<String>
) {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // imePadding adds the on-screen keyboard inset, so the fields and the submit button move
        // up while typing. spacedBy puts 16 dp between each child of the column.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(bottom = 32.dp)
                .imePadding(),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Reads isSignUp.value, so switching the mode recomposes this title along with the
                // other mode-dependent parts.
                val title = if (isSignUp.value) {
                    "Crear cuenta"
                } else {
                    "Iniciar sesión"
                }

                Text(
                    text = title,
                    color = AccentColor,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold
                )

                // The close icon invokes onSubmitAction, not onDismiss. It is disabled while
                // locked, like the mode segments.
                IconButton(
                    onClick = onSubmitAction,
                    modifier = Modifier.size(36.dp),
                    enabled = !locked
                ) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            }

            // Gives accessibility services the current mode name as the row's state, and it always
            // matches the selected segment.
            SingleChoiceSegmentedButtonRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics {
                        stateDescription = if (isSignUp.value) "Crear cuenta" else "Iniciar sesión"
                    }
            ) {
                // Each segment sets the mode and then calls onDismiss. These handlers do not touch
                // the field holders, so text typed before switching stays in place.
                SegmentedButton(
                    selected = !isSignUp.value,
                    onClick = {
                        isSignUp.value = false
                        onDismiss()
                    },
                    shape = SegmentedButtonDefaults.itemShape(index = 0, count = 2),
                    enabled = !locked
                ) {
                    Text("Iniciar sesión")
                }
                SegmentedButton(
                    selected = isSignUp.value,
                    onClick = {
                        isSignUp.value = true
                        onDismiss()
                    },
                    shape = SegmentedButtonDefaults.itemShape(index = 1, count = 2),
                    enabled = !locked
                ) {
                    Text("Crear cuenta")
                }
            }

            // The name field is composed only in sign-up mode. While it is hidden its text stays
            // in nameField, and canSubmit ignores it.
            if (isSignUp.value) {
                val trigger = nameField.value

                // Each edit is stored in nameField before onDismiss is called. It uses the same
                // editable && valid && !locked rule as the other fields.
                AuthTextField(
                    trigger,
                    {
                        nameField.value = it
                        onDismiss()
                    },
                    "Nombre",
                    ScheduleIcons.personIcon(),
                    editable && valid && !locked,
                    Modifier.testTag("auth_name")
                )
            }

            val selected = emailField.value

            // Unlike the name field, this call also passes KeyboardType.Email as a trailing
            // argument.
            AuthTextField(
                selected,
                {
                    emailField.value = it
                    onDismiss()
                },
                "Correo",
                Icons.Default.Email,
                editable && valid && !locked,
                Modifier.testTag("auth_email"),
                KeyboardType.Email
            )

            val item = passwordField.value

            // PasswordVisualTransformation only masks what is drawn. passwordField still holds the
            // plain text, and that text is what the submit callbacks receive.
            OutlinedTextField(
                value = item,
                onValueChange = {
                    passwordField.value = it
                    onDismiss()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 52.dp)
                    .testTag("auth_password"),
                enabled = editable && valid && !locked,
                label = { Text("Contraseña") },
                leadingIcon = { Icon(Icons.Default.Lock, contentDescription = null) },
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                singleLine = true,
                shape = RoundedCornerShape(14.dp),
                colors = authFieldColors()
            )

            // The message is also set as the contentDescription, so screen readers announce it.
            // The text disappears once error is null.
            if (error != null) {
                Text(
                    text = error,
                    modifier = Modifier
                        .testTag("auth_error")
                        .semantics { contentDescription = error },
                    color = ErrorColor,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal
                )
            }

            // Example: email "a@b" with password "12345" fails because its length 5 is below 6,
            // while "123456" passes. In sign-in mode the name is skipped. In sign-up mode a blank
            // name, such as "  ", blocks submission.
            val canSubmit = editable && valid && !locked &&
                emailField.value.isNotBlank() &&
                emailField.value.contains("@") &&
                passwordField.value.length >= 6 &&
                (!isSignUp.value || nameField.value.isNotBlank())

            // Sign-up passes the name, email and password to onSubmit, while sign-in passes only
            // the email and password to onClose. The disabled colors equal the enabled ones, so
            // the 0.5 alpha in graphicsLayer is the only visual sign that the button is disabled.
            Button(
                onClick = {
                    if (isSignUp.value) {
                        onSubmit(nameField.value, emailField.value, passwordField.value)
                    } else {
                        onClose(emailField.value, passwordField.value)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 50.dp)
                    .testTag("auth_submit")
                    .graphicsLayer { alpha = if (canSubmit) 1f else 0.5f },
                enabled = canSubmit,
                shape = RoundedCornerShape(14.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AccentColor,
                    contentColor = Color.White,
                    disabledContainerColor = AccentColor,
                    disabledContentColor = Color.White
                ),
                contentPadding = PaddingValues(horizontal = 18.dp, vertical = 13.dp)
            ) {
                // While locked, canSubmit is false, so the button is disabled and shows a 20 dp
                // white spinner instead of its label.
                if (locked) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = Color.White
                    )
                } else {
                    Text(if (isSignUp.value) "Crear cuenta" else "Iniciar sesión")
                }
            }
        }
    }
}
