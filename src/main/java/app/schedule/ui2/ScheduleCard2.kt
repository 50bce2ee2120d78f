/*
 * Renders a screen that fills its parent and shows a padded lazy list capped at
 * Dimens.maxContentWidth, whose items come from a ScheduleFormContent built from the thirteen
 * constructor values. The list builder is memoised with remember and keyed on all of those values,
 * so a new builder is made only when one of them changes. Otherwise the same instance is handed to
 * LazyColumn on every recomposition.
 */
package app.schedule.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class ScheduleCard2(
    private val label: String,
    private val hint: String,
    private val options: List<String>,
    private val suggestions: List<String>,
    private val onClick: () -> Unit,
    private val onValueChange: (String) -> Unit,
    private val onFocus: (String) -> Unit,
    private val leadingIcon: (String) -> Unit,
    private val trailingIcon: (String) -> Unit,
    private val onClear: (String) -> Unit,
    private val onOptionChange: (String) -> Unit,
    private val onSuggestionPick: (String) -> Unit,
    private val enabled: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // TopCenter alignment keeps the capped column at the top and centres it horizontally when
        // the screen is wider than the maximum content width.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
            // Every field is a key, because a field left out could leave the list holding a
            // builder with a stale value of it. Keys compare by equality, so callers that pass
            // fresh lambda instances on each recomposition cause a rebuild every time.
            val listContent = remember(
                onClick,
                options,
                label,
                hint,
                enabled,
                onValueChange,
                onFocus,
                leadingIcon,
                trailingIcon,
                onClear,
                onOptionChange,
                suggestions,
                onSuggestionPick
            ) {
                ScheduleFormContent(
                    label,
                    hint,
                    options,
                    suggestions,
                    onClick,
                    onValueChange,
                    onFocus,
                    leadingIcon,
                    trailingIcon,
                    onClear,
                    onOptionChange,
                    onSuggestionPick,
                    enabled
                )
            }
            // Content is centred and limited to a maximum width on wide screens
            LazyColumn(
                modifier = Modifier.widthIn(max = Dimens.maxContentWidth).fillMaxHeight().fillMaxWidth(),
                contentPadding = PaddingValues(
                    start = Dimens.screenPadding,
                    top = Dimens.contentTopPadding,
                    end = Dimens.screenPadding,
                    bottom = Dimens.contentBottomPadding
                ),
                content = listContent
            )
        }
    }
}
