package app.exams.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// ExamsContent.kt's SuggestionBubble, moved out of it verbatim until Suggestion (the suggestion
// that it shows, with its text) builds; it goes back into ExamsContent.kt then.

/**
 * Bubble with a single suggestion. The caller passes in the interaction source, so it can observe
 * this bubble's press and hover state.
 */
@Composable
internal fun SuggestionBubble(
    shape: Shape,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit,
    suggestion: Suggestion,
) {
    // The clip comes before clickable so the ripple is drawn inside the bubble's shape and not
    // across its rectangular bounds.
    Box(
        modifier = Modifier
            .clip(shape)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                role = Role.Button,
                onClick = onClick,
            ),
    ) {
        Text(
            text = suggestion.text,
            modifier = Modifier
                .widthIn(max = 220.dp)
                .padding(horizontal = 15.dp, vertical = 9.dp),
            color = BubbleTextColor,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 19.sp,
        )
    }
}
