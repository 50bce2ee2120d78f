package app.schedule.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.schedule.ui.theme.AccentColor
import theme.AppColors

/** Icons of the account screens. */
object ScheduleIcons {
    fun personIcon(): ImageVector = Icons.Filled.Person
}

/** A text field of the sign-in sheet: label, leading icon, one line, the keyboard for its kind of text. */
@Composable
fun AuthTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    icon: ImageVector,
    enabled: Boolean,
    modifier: Modifier,
    keyboardType: KeyboardType = KeyboardType.Text,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth().heightIn(min = 52.dp),
        enabled = enabled,
        label = { Text(label) },
        leadingIcon = { Icon(icon, contentDescription = null) },
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        singleLine = true,
        shape = RoundedCornerShape(14.dp),
        colors = authFieldColors(),
    )
}

@Composable
fun authFieldColors(): TextFieldColors = OutlinedTextFieldDefaults.colors(
    focusedBorderColor = AccentColor,
    focusedLabelColor = AccentColor,
    cursorColor = AccentColor,
)

/** The close icon of the name sheet. */
@Composable
fun dismissIcon() = AccountScreenLambda.closeIcon()

@Composable
fun nameFieldLabel() = AccountScreenLambda.personalNameLabel()

@Composable
fun nameFieldPlaceholder() = Text("Tu nombre", color = AppColors.textSecondary)

/** The save button's content: a spinner while the name is being saved. */
@Composable
fun submitButtonContent(isLoading: Boolean) {
    if (isLoading) {
        CircularProgressIndicator(Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
    } else {
        Text("Guardar nombre", fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    }
}
