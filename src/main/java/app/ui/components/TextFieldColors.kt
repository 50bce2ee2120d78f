package app.ui.components

import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import theme.AppColors

/** The app's filled text fields: its primary colour while focused. */
@Composable
fun appTextFieldColors(): TextFieldColors = TextFieldDefaults.colors(
    focusedIndicatorColor = AppColors.primary,
    focusedLabelColor = AppColors.primary,
    cursorColor = AppColors.primary,
)
