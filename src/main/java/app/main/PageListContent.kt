/*
 * Draws the bottom controls of an onboarding pager: a row of page dots built from
 * OnboardingScreens.pages, a full-width primary button, and a row with two outlined buttons. It
 * holds no state of its own; the caller passes selectedIndex to pick the highlighted dot. Taps are
 * reported through onClick for the "Next" button, onBack for "Back" and onNext for "Skip".
 */
package app.main

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.exams.ui.Accent
import app.exams.ui.Muted

@Composable
fun PageListContent(
    onClick: () -> Unit,
    selectedIndex: Int,
    onBack: () -> Unit,
    onNext: () -> Unit,
) {
    // navigationBarsPadding comes before padding, so the 22dp and 12dp spacing is added inside the
    // system bar inset rather than overlapping the bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(horizontal = 22.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Page indicator: the active page is drawn as a wider pill
        Row(
            horizontalArrangement = Arrangement.spacedBy(7.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // There is one dot per entry in OnboardingScreens.pages; if selectedIndex falls
            // outside those indices, no dot is drawn as active.
            for (index in OnboardingScreens.pages.indices) {
                val active = index == selectedIndex
                // The active dot is 24dp wide and 7dp high, so CircleShape clips it to a pill,
                // while inactive 7 by 7 dots become circles.
                Box(
                    modifier = Modifier
                        .width(if (active) 24.dp else 7.dp)
                        .height(7.dp)
                        .clip(CircleShape)
                        .background(if (active) Accent else Muted)
                        .semantics(mergeDescendants = false) {
                            // Labels are one-based for screen readers, so index 0 reads as "Page
                            // 1", and selected marks which page is current.
                            contentDescription = "Page ${index + 1}"
                            selected = active
                        },
                )
            }
        }

        // heightIn sets only a minimum, so a larger font scale can make the button taller than
        // 52dp.
        Button(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 52.dp)
                .widthIn(max = 720.dp),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Accent,
                contentColor = Color.White,
            ),
        ) {
            Text("Next")
        }

        // widthIn comes before fillMaxWidth here, so the row fills the width only up to 720dp, and
        // the centered Column keeps it centered on wide screens.
        Row(
            modifier = Modifier
                .widthIn(max = 720.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // Both buttons use weight 1f, so they split the width left after the 10dp gap equally;
            // in a 400dp row each gets 195dp.
            OutlinedButton(
                onClick = onBack,
                modifier = Modifier
                    .weight(1f, fill = true)
                    .heightIn(min = 50.dp),
                shape = RoundedCornerShape(15.dp),
                colors = ButtonDefaults.outlinedButtonColors(contentColor = Accent),
                border = BorderStroke(1.dp, Muted),
            ) {
                Text("Back")
            }

            // This button is styled identically to Back; only its callback and label differ.
            OutlinedButton(
                onClick = onNext,
                modifier = Modifier
                    .weight(1f, fill = true)
                    .heightIn(min = 50.dp),
                shape = RoundedCornerShape(15.dp),
                colors = ButtonDefaults.outlinedButtonColors(contentColor = Accent),
                border = BorderStroke(1.dp, Muted),
            ) {
                Text("Skip")
            }
        }
    }
}
