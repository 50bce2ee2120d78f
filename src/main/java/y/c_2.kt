// Bridge: three Material icons, the cache field of an inlined icon builder, material3's
// SegmentedButton colors, the read of a Boolean state, Glance's cornerRadius, and the app's form
// parts that their restart lambdas call under this holder's names.
package y

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.EventNote
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material3.SegmentedButtonColors
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import app.components.ActionButton
import app.schedule.ui.AuthTextField
import app.schedule.ui.GroupFormContent
import app.schedule.ui2.runOn
import components.FormTextField
import widgets.ButtonItem
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.cornerRadius

@Suppress("UNCHECKED_CAST")
object c_2 {
    /** The "Filled.GroupAdd" vector, built once by its caller. */
    @JvmField var d: ImageVector? = null

    /** state.value. */
    @JvmStatic fun B(state: State<Boolean>): Boolean = state.value

    /** SegmentedButtonDefaults.colors(). */
    @Composable @JvmStatic fun C(): SegmentedButtonColors = SegmentedButtonDefaults.colors()

    @JvmStatic fun Z(): ImageVector = Icons.Filled.CalendarMonth

    @JvmStatic fun a0(): ImageVector = Icons.AutoMirrored.Filled.EventNote

    @JvmStatic fun c0(): ImageVector = Icons.Filled.AccountCircle

    /** GlanceModifier.cornerRadius(radius.dp). */
    @JvmStatic fun S(modifier: GlanceModifier, radius: Int): GlanceModifier = modifier.cornerRadius(radius.dp)

    /** FormTextField (IconItemContent's kind 0). */
    @JvmStatic fun q(
        changed: Int, value: String, label: String, testTag: String, onValueChange: Function1<*, *>, icon: ImageVector,
        composer: Composer, enabled: Boolean,
    ) = runOn(composer, changed) { FormTextField(value, label, testTag, onValueChange as (String) -> Unit, icon, enabled) }

    /** GroupFormContent (ListItemContent). */
    @JvmStatic fun u(
        groupName: String, onGroupNameChange: Function1<*, *>, groupCode: String, onGroupCodeChange: Function1<*, *>,
        online: Boolean, loading: Boolean, errorMessage: String?, onCreate: Function0<*>, onJoin: Function0<*>,
        composer: Composer, changed: Int,
    ) = runOn(composer, changed) {
        GroupFormContent(
            groupName, onGroupNameChange as (String) -> Unit, groupCode, onGroupCodeChange as (String) -> Unit, online,
            loading, errorMessage, { onCreate() }, { onJoin() },
        )
    }

    /** ActionButton (OptionRow); bit 4 of defaults leaves the modifier out. */
    @JvmStatic fun s(
        text: String, filled: Boolean, enabled: Boolean, onClick: Function0<*>, modifier: Modifier?, composer: Composer,
        changed: Int, defaults: Int,
    ) = runOn(composer, changed) {
        ActionButton(text, filled, enabled, { onClick() }, if (defaults and 16 != 0) Modifier else modifier ?: Modifier)
    }

    /** ButtonItem (SettingRowContent): its icon and its trailing part are composable lambdas. */
    @JvmStatic fun x(
        text: String, onClick: Function0<*>, enabled: Boolean, isLoading: Boolean, contentDescription: String,
        icon: ComposableLambda, trailing: Any?, composer: Composer, changed: Int,
    ) = runOn(composer, changed) {
        ButtonItem(
            text, { onClick() }, enabled, isLoading, contentDescription, { icon.invoke(currentComposer, 0) },
            (trailing as ComposableLambda?)?.let { content -> { content.invoke(currentComposer, 0) } },
        )
    }

    /** AuthTextField (TextFieldContent); keyboard is a KeyboardType's value, unless bit 64 of defaults is set. */
    @JvmStatic fun h(
        value: String, onValueChange: Function1<*, *>, label: String, icon: ImageVector, enabled: Boolean, modifier: Modifier,
        keyboard: Int, composer: Composer, changed: Int, defaults: Int,
    ) = runOn(composer, changed) {
        // A KeyboardType's hashCode is its value.
        val type = keyboardTypes.firstOrNull { defaults and 64 == 0 && it.hashCode() == keyboard } ?: KeyboardType.Text
        AuthTextField(value, onValueChange as (String) -> Unit, label, icon, enabled, modifier, type)
    }

    private val keyboardTypes = listOf(
        KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone, KeyboardType.Uri,
        KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
    )
}
