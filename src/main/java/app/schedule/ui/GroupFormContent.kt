/*
 * Renders a stateless group form with two parts: a name field with a button to create a group, and
 * a code field with a button to join one. The composable holds no state. Typed text appears only
 * after the caller feeds the change callbacks' values back in as groupName and groupCode. One
 * enabled flag, derived from online and loading, governs both fields and both buttons. An offline
 * hint and an error line are added at the bottom when they apply.
 */
package app.schedule.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Tag
import androidx.compose.material.icons.filled.TextFields
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belmelix.kronex.dev.R
import components.FormTextField
import theme.AppColors
import theme.Dimens

@Composable
fun GroupFormContent(
    groupName: String,
    onGroupNameChange: (String) -> Unit,
    groupCode: String,
    onGroupCodeChange: (String) -> Unit,
    online: Boolean,
    loading: Boolean,
    errorMessage: String?,
    onCreateGroupRequested: () -> Unit,
    onJoinGroupRequested: () -> Unit,
) {
    // Computed on each recomposition and shared by every input and button, so while offline or
    // mid-request nothing can be edited or resubmitted; for example online=true, loading=true
    // gives false.
    val actionsEnabled = online && !loading

    Column(
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.padding(Dimens.contentPadding)
    ) {
        Text(text = "Grupo", style = MaterialTheme.typography.titleLarge)

        FormTextField(
            value = groupName,
            label = "Nombre del grupo",
            testTag = "group_name_field",
            onValueChange = onGroupNameChange,
            icon = Icons.Filled.TextFields,
            enabled = actionsEnabled
        )

        // The click callback takes no arguments, so the caller must read its own current groupName
        // when creating.
        Button(
            onClick = onCreateGroupRequested,
            enabled = actionsEnabled,
            shape = Dimens.buttonShape,
            colors = ButtonDefaults.buttonColors(
                containerColor = AppColors.primary,
                contentColor = Color.White
            ),
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = Dimens.buttonHeight)
                .testTag("create_group_button")
        ) {
            // While loading, the label is replaced by a 20dp spinner, and heightIn keeps the
            // button at least Dimens.buttonHeight tall during the swap.
            if (loading) CircularProgressIndicator(Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp) else Text(stringResource(R.string.submit))
        }

        HorizontalDivider(color = AppColors.divider)

        FormTextField(
            value = groupCode,
            label = "C\u00f3digo de grupo",
            testTag = "group_code_field",
            onValueChange = onGroupCodeChange,
            icon = Icons.Filled.Tag,
            enabled = actionsEnabled
        )

        // The join button shows no spinner; during loading it keeps its label and is only disabled
        // through actionsEnabled.
        Button(
            onClick = onJoinGroupRequested,
            enabled = actionsEnabled,
            shape = Dimens.buttonShape,
            colors = ButtonDefaults.buttonColors(
                containerColor = AppColors.secondary,
                contentColor = AppColors.primary
            ),
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = Dimens.buttonHeight)
                .testTag("join_group_button")
        ) {
            Text(stringResource(R.string.join))
        }

        // This hint is independent of errorMessage, so both texts can be visible together when
        // offline.
        if (!online) {
            Text(
                text = "Con\u00e9ctate a Internet para crear o unirte a un grupo.",
                color = AppColors.mutedText,
                fontWeight = FontWeight.Medium
            )
        }

        // isNullOrBlank hides null, empty and whitespace-only messages, and the check smart-casts
        // errorMessage to a non-null String for the Text below.
        if (!errorMessage.isNullOrBlank()) {
            Text(
                text = errorMessage,
                color = AppColors.error,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.testTag("group_error")
            )
        }
    }
}
