/*
 * Lets lowered callers, which pass a Composer and a changed mask, use ordinary Compose
 * composables. Each method hands its composable body to runOn together with the caller's composer,
 * so that composable runs inside the caller's composition.
 */
package app.widgets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.schedule.ui2.runOn

/** The form pieces that the lowered forms call: a drawable's painter, the gap between fields, a labelled field. */
object FormWidgets {
    @JvmStatic
    fun painter(id: Int, composer: Composer): Painter {
        // The painter can only be obtained inside the composable lambda, so it is captured here.
        // runOn must run the block before the return, or reading this lateinit throws
        // UninitializedPropertyAccessException.
        lateinit var painter: Painter
        runOn(composer, 0) { painter = painterResource(id) }
        return painter
    }

    /**
     * The result is always a 12dp-high spacer, whatever kind is. It passes 0 to runOn where
     * labeledField passes the caller's changed value.
     */
    @JvmStatic
    fun separator(kind: Int, composer: Composer) = runOn(composer, 0) { Spacer(Modifier.height(12.dp)) }

    /** A text field with its [label], typed with the [keyboardType] it takes (KeyboardType's value). */
    @JvmStatic
    fun labeledField(keyboardType: Int, changed: Int, value: String?, label: String, onChange: Function1<*, *>, composer: Composer) =
        runOn(composer, changed) {
            // A null value is shown as an empty field. The label also serves as the test tag.
            // keyboardType 4 selects Phone and 6 selects Email; any other number, such as 3, falls
            // back to Text.
            @Suppress("UNCHECKED_CAST")
            OutlinedTextField(
                value.orEmpty(), onChange as (String) -> Unit, Modifier.fillMaxWidth().testTag(label),
                label = { Text(label) }, singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = when (keyboardType) { 4 -> KeyboardType.Phone; 6 -> KeyboardType.Email; else -> KeyboardType.Text }),
            )
        }
}
