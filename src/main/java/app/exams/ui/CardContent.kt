package app.exams.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Card body that shows [content] unchanged. */
internal fun cardContent(content: @Composable () -> Unit): @Composable ColumnScope.() -> Unit = {
    content()
}

/** Card body that places [content] in a full-width, padded column. */
internal fun paddedCardContent(content: @Composable ColumnScope.() -> Unit): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.fillMaxWidth().padding(Spacing.cardPadding)) {
        // Runs in the inner Column's scope, so ColumnScope modifiers inside content apply to this
        // padded column, not to the enclosing one.
        content()
    }
}
