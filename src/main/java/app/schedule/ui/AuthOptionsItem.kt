/*
 * Renders the sign-in section of a list: two sign-in buttons, an optional error line, and a
 * local-data notice with an offline warning. Both buttons share one enabled condition built from
 * connectivity, server reachability and the isLoading flag. Google sign-in goes through the
 * onGoogleSignIn callback. The email button only sets isLoadingState to true, and the caller must
 * react to that flag. The same flag also hides the error line, so stale errors disappear once the
 * email flow starts.
 */
package app.schedule.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.ErrorTextColor
import theme.SecondaryTextColor
import theme.WarningTextColor
import widgets.ButtonItem

/** List item with the sign-in buttons, the last error and the offline notice. */
class AuthOptionsItem(
    val onGoogleSignIn: () -> Unit,
    val isOnline: Boolean,
    val isServerReachable: Boolean,
    val isLoading: Boolean,
    val isLoadingState: MutableState<Boolean>,
    val errorMessage: String?,
) {
    /**
     * Every input except isLoadingState is fixed when the item is built. isLoadingState is read
     * during composition, so a change to it recomposes this item.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) = Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Sign-in needs the device online, the server reachable and isLoading false. For example,
        // online and reachable with isLoading true disables both buttons.
        val canAuth = isOnline && isServerReachable && !isLoading

        // Only this button receives the isLoading flag. The two trailing positional arguments are
        // an icon lambda and null.
        ButtonItem(
            text = "Continuar con Google",
            onClick = onGoogleSignIn,
            enabled = canAuth,
            isLoading = isLoading,
            contentDescription = "auth_google",
            { Icon(Icons.Filled.AccountCircle, contentDescription = null) },
            null,
        )

        // Clicking starts no sign-in here; it only raises isLoadingState. The button passes
        // isLoading false regardless of that flag.
        ButtonItem(
            text = "Continuar con Correo",
            onClick = { isLoadingState.value = true },
            enabled = canAuth,
            isLoading = false,
            contentDescription = "auth_email_card",
            { Icon(Icons.Filled.Email, contentDescription = null) },
            null,
        )

        // The local copy gives one stable non-null value to the checks, the Text and the semantics
        // lambda.
        val err = errorMessage
        // Offline errors are covered by the notice below.
        if (err != null && !isLoadingState.value && !err.startsWith("offline", ignoreCase = true)) {
            // Shown only when there is an error, isLoadingState is false and the message does not
            // start with "offline" in any letter case. For example, "Offline: no network" is
            // hidden but "Token expired" is shown. The message also serves as the content
            // description.
            Text(
                text = err,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 4.dp)
                    .testTag("auth_error")
                    .semantics { contentDescription = err },
                color = ErrorTextColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            )
        }

        // This inner column centres the notices, with 20 dp side padding and 8 dp of extra space
        // above.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(top = 8.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This line shows regardless of connection state.
            Text(
                text = "Tus horarios y tareas personales permanecen en este dispositivo.",
                color = SecondaryTextColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            )
            // The warning appears when either connectivity check fails. That is exactly when
            // canAuth is false for a reason other than loading.
            if (!isOnline || !isServerReachable) {
                Text(
                    text = "Modo sin conexi\u00f3n: VELTRA funciona localmente. Con\u00e9ctate a internet para iniciar sesi\u00f3n o unirte a un grupo.",
                    modifier = Modifier.padding(top = 4.dp),
                    color = WarningTextColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
