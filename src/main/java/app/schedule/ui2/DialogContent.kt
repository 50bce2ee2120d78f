package app.schedule.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.exams.ui.ColorTokens
import app.exams.ui.ExamModalStyle

@Composable
internal fun DialogContent(padding: Dp, onDismiss: () -> Unit, onConfirm: () -> Unit, message: String) {
    // Width is capped at the dialog maximum and then filled, so the column spans a narrow screen
    // but stops at the cap on a wide one. navigationBarsPadding keeps the content clear of the
    // system navigation bar. The caller's padding sets only the bottom inset; the other three
    // sides use the standard spacing.
    Column(
        modifier = Modifier
            .widthIn(max = ExamModalStyle.DialogMaxWidth)
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(
                start = ExamModalStyle.StandardItemSpacing,
                top = ExamModalStyle.StandardItemSpacing,
                end = ExamModalStyle.StandardItemSpacing,
                bottom = padding
            )
    ) {
        Button(
            onClick = onDismiss,
            modifier = Modifier
                .fillMaxWidth()
                .height(ExamModalStyle.InputHeight),
            shape = ExamModalStyle.ButtonShape,
            colors = ButtonDefaults.buttonColors(
                containerColor = ColorTokens.Primary
            ),
        ) {
            Text(text = message)
        }
        // Unlike the primary button, this one has no fixed height, so heightIn(min = 48.dp) keeps
        // it at a tappable size.
        TextButton(
            onClick = onConfirm,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 48.dp)
        ) { Text("Todo bien") }
    }
}
