/*
 * Draws a picker header with a drag handle, a round button that shows subtitle and is wired to
 * onClick, and a bold title from label, followed by a divider and the caller's content. invoke()
 * chooses the presentation: kind 0 renders the layout directly, while any other kind places it
 * inside a sheet Surface with rounded top corners. Inside the header, selected chooses between a
 * row layout with the title between the button and a spacer, and an overlay layout with the button
 * pinned at the start.
 */
package app.schedule.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.ui.common.AppColors

/**
 * Every constructor value is passed unchanged into the kind-0 copy built inside invoke, so a new
 * field must also be added to that call.
 */
class PickerItemContent(
    private val width: Float,
    private val content: @Composable () -> Unit,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    private val textColor: TextUnit,
    private val label: String,
    private val subtitle: String,
    private val progress: Float,
    private val kind: Int
) {
    /**
     * The header height comes from width read as dp, so a width of 56f gives a 56.dp header; the
     * divider and content are stacked below it.
     */
    @Composable
    private fun Render() {
        Column(modifier = Modifier.fillMaxSize()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(width.dp)
                    .background(AppColors.Header)
            ) {
                // Drag handle
                Box(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 10.dp)
                        .size(42.dp, 5.dp)
                        .background(AppColors.Handle.copy(alpha = 0.6f), RoundedCornerShape(999.dp))
                )
                // When selected, the button and title share a Row, so the title can never overlap
                // the button.
                if (selected) {
                    Row(
                        modifier = Modifier.fillMaxSize().padding(start = 16.dp, top = 14.dp, end = 12.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The button keeps a fixed 48 dp square with fully rounded corners, so it
                        // draws as a circle; subtitle is centred inside it.
                        Surface(
                            onClick = onClick,
                            modifier = Modifier.size(48.dp),
                            shape = RoundedCornerShape(999.dp),
                            color = AppColors.Header,
                            shadowElevation = 5.dp
                        ) {
                            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                Text(subtitle)
                            }
                        }
                        // weight(1f) gives the title all the width left between the 48 dp button
                        // and the 48 dp spacer. textColor serves as the font size, and lineHeight
                        // scales it by 1.15, so 20.sp gives 23.sp; text longer than two lines ends
                        // in an ellipsis.
                        Text(
                            label,
                            modifier = Modifier.weight(1f),
                            fontSize = textColor,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            lineHeight = textColor * 1.15f,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                        // Balances the button so the title stays centered
                        Spacer(modifier = Modifier.width(48.dp))
                    }
                } else {
                    // When not selected, the button is drawn over the header at its start edge
                    // with a 16 dp inset and a minimum height of 48 dp, and its width follows the
                    // text.
                    Surface(
                        onClick = onClick,
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .padding(start = 16.dp)
                            .heightIn(min = 48.dp),
                        shape = RoundedCornerShape(999.dp),
                        color = AppColors.Header,
                        shadowElevation = 5.dp
                    ) {
                        Box(contentAlignment = Alignment.Center) {
                            // progress is applied as horizontal padding in dp on each side, so 12f
                            // adds 24 dp to the button width.
                            Text(subtitle, modifier = Modifier.padding(horizontal = progress.dp))
                        }
                    }
                    // This title is centred on the whole header box instead of sitting beside the
                    // button, and its line height uses a factor of 1.2, so 20.sp gives 24.sp.
                    Text(
                        label,
                        modifier = Modifier.align(Alignment.Center),
                        fontSize = textColor,
                        fontWeight = FontWeight.Bold,
                        lineHeight = textColor * 1.2f
                    )
                }
            }
            HorizontalDivider(color = AppColors.Divider.copy(alpha = 0.55f))
            content()
        }
    }

    @Composable
    operator fun invoke() {
        // Only kind 0 draws the bare layout; every other value takes the sheet branch.
        if (kind == 0) {
            Render()
        } else {
            // The sheet leaves an 8 dp gap at the top and rounds only its top corners, by 32 dp.
            Surface(
                modifier = Modifier.fillMaxSize().padding(top = 8.dp),
                shape = RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp),
                color = AppColors.SheetBackground
            ) {
                // Passing 0 as kind makes the inner instance take the Render branch. Passing kind
                // through unchanged would make every call wrap yet another Surface.
                PickerItemContent(width, content, selected, onClick, textColor, label, subtitle, progress, 0)()
            }
        }
    }
}
