/*
 * Renders one of several clickable controls, chosen by screenIndex, all wired to the same
 * callback. Indexes 0 to 8 each map to a specific control. Any other value, including negatives,
 * falls through to a plain text button. The index is fixed at construction, so one instance always
 * draws the same control.
 */
package app.schedule.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.AppDimens
import app.theme.AppShapes

class ScreenContentLambda(private val callback: () -> Unit, private val screenIndex: Int) {
    @Composable
    fun Content() {
        when (screenIndex) {
            // The "settings_back_button" tag lets UI tests find this control.
            0 -> IconButton(callback, modifier = Modifier.testTag("settings_back_button")) { backLabel() }
            // Indexes 1 to 3 enforce a 48dp minimum height. Indexes 4 to 6 and the fallback use
            // the default TextButton height.
            1 -> Button(
                callback,
                modifier = Modifier.heightIn(min = 48.dp),
                shape = AppShapes.button,
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary)
            ) { iconContent() }
            2 -> TextButton(callback, modifier = Modifier.heightIn(min = 48.dp)) { tallTextButtonLabel() }
            3 -> TextButton(callback, modifier = Modifier.heightIn(min = 48.dp)) { secondTallTextButtonLabel() }
            4 -> TextButton(callback) { textButtonLabel() }
            5 -> TextButton(callback) { secondTextButtonLabel() }
            6 -> TextButton(callback) { thirdTextButtonLabel() }
            // This is a top bar of height AppDimens.topBarHeight. Only the circular elevated
            // surface at the start reacts to callback; the centered "Diseño" title is not
            // clickable.
            7 -> Box(modifier = Modifier.fillMaxWidth().height(AppDimens.topBarHeight)) {
                Surface(
                    onClick = callback,
                    modifier = Modifier.align(Alignment.CenterStart).padding(start = 16.dp).heightIn(min = 48.dp),
                    shape = CircleShape,
                    color = AppColors.surface,
                    shadowElevation = 5.dp
                ) { navigationIcon() }
                Text("Diseño", Modifier.align(Alignment.Center), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            }
            // A fixed 48dp size, unlike the minimum-height constraints used for the other indexes.
            8 -> IconButton(callback, modifier = Modifier.size(48.dp)) { iconButtonContent() }
            else -> TextButton(callback) { fallbackTextButtonLabel() }
        }
    }
}
