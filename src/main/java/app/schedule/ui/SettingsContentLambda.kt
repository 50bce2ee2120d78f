/*
 * Draws one of three settings blocks chosen by caseIndex, reading state differently per case: a
 * MutableState<Boolean> for the vacation entry card (0), a Context for the system section (1), and
 * column content for any other index. The dark flag plays a different part in each block. It
 * disables the card's click and switches its tints, picks the theme icon and subtitle, or selects
 * the padding. Only the card writes to shared state, and only the system section leaves the app,
 * through openSystemSettings.
 */
package app.schedule.ui

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material.icons.filled.DarkMode
import androidx.compose.material.icons.filled.DirectionsWalk
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.exams.ui.ColorTokens
import theme.Dimens

/**
 * Settings content lambda, dispatched on caseIndex.
 */
class SettingsContentLambda(
    val caseIndex: Int,
    val state: Any,
    val dark: Boolean
) : @Composable () -> Unit {

    /**
     * Each branch casts state to the type its case needs, so a caseIndex paired with the wrong
     * kind of state throws ClassCastException at that cast.
     */
    @Composable override fun invoke() {
        when (caseIndex) {
            0 -> {
                // Vacation-pause entry card; not clickable while the flag is set.
                val composer = currentComposer
                val changed = 0
                // The runtime check covers only MutableState; the Boolean type argument is erased,
                // so a state holding another type passes this cast.
                @Suppress("UNCHECKED_CAST") val me = state as MutableState<Boolean>
                // The flags are 0 here, so the card is always drawn when invoke runs; skipping is
                // left to the compiler's own group around invoke.
                if ((changed and 0x03) == 0x02 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Tapping sets the shared state to true and nothing here sets it back, so
                    // clearing it is left to the state's owner.
                    Box(modifier = Modifier.fillMaxWidth().clickable(enabled = !dark) { me.value = true }.padding(16.dp, 12.dp).testTag("kron_vacation_entry")) {
                        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = a1.i.f, verticalAlignment = Alignment.CenterVertically) {
                            // weight(1f) gives the icon and text the leftover width, so the
                            // trailing arrow keeps its 18.dp size at the row's end.
                            Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                                Box(modifier = Modifier.size(28.dp).background(ColorTokens.outline.copy(alpha = 0.35f), RoundedCornerShape(7.dp)), contentAlignment = Alignment.Center) {
                                    // The icon and the title share one dark-dependent tint.
                                    Icon(imageVector = y8.g_2.n(), contentDescription = null, modifier = Modifier.size(16.dp), tint = if (dark) ColorTokens.onSurface else ColorTokens.onSurfaceVariant)
                                }
                                Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                                    Text("Pausar el semestre con Kron", color = if (dark) ColorTokens.onSurface else ColorTokens.onSurfaceVariant, fontSize = 15.sp, fontWeight = r3.k_2.e)
                                    // The description stays onSurface whatever dark is.
                                    Text("Gu\u00eda paso a paso para pausar avisos y consejos durante vacaciones.", color = ColorTokens.onSurface, fontSize = 12.sp, fontWeight = r3.k_2.d)
                                }
                            }
                            Icon(imageVector = c0.g_2.B(), contentDescription = null, modifier = Modifier.size(18.dp), tint = ColorTokens.onSurface.copy(alpha = 0.6f))
                        }
                    }
                }
            }
            1 -> {
                // System settings section: motion, appearance and a link to Android settings.
                val composer = currentComposer
                if ((0 and 0x03) == 0x02 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The Context is needed only for the settings link's click handler.
                    val ctx = state as Context
                    Column(modifier = Modifier.fillMaxWidth()) {
                        // The subtitle is a fixed string and the item takes no click handler.
                        SettingsItem(imageVector = Icons.Filled.DirectionsWalk, title = "Reducir movimiento", subtitle = "Inactivo")
                        HorizontalDivider(modifier = Modifier.padding(start = 56.dp, end = 16.dp), thickness = 0.8.dp, color = ColorTokens.outline.copy(alpha = 0.5f))
                        // For dark, the DarkMode icon pairs with "Oscura"; otherwise the other
                        // icon pairs with "Clara".
                        val themeIcon = if (dark) Icons.Filled.DarkMode else sb.b_2.A()
                        SettingsItem(imageVector = themeIcon, title = "Apariencia del sistema", subtitle = if (dark) "Oscura" else "Clara")
                        HorizontalDivider(modifier = Modifier.padding(start = 56.dp, end = 16.dp), thickness = 0.8.dp, color = ColorTokens.outline.copy(alpha = 0.5f))
                        // The Button role lets accessibility services announce the row as a
                        // button; mergeDescendants = false leaves its children as separate nodes.
                        Row(
                            modifier = Modifier.fillMaxWidth().clickable { openSystemSettings(ctx) }.padding(16.dp, 14.dp).semantics(mergeDescendants = false) { role = Role.Button },
                            horizontalArrangement = a1.i.f,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                                SettingsIcon(y.c_2.c0(), Color.Transparent)
                                Text("Abrir ajustes de Android", color = ColorTokens.onSurfaceVariant, fontSize = 15.sp, fontWeight = r3.k_2.e)
                            }
                            Icon(imageVector = Icons.AutoMirrored.Filled.OpenInNew, contentDescription = null, modifier = Modifier.size(16.dp), tint = ColorTokens.onSurface)
                        }
                    }
                }
            }
            else -> {
                // Padded column wrapping the given column content.
                val composer = currentComposer
                if ((0 and 0x03) == 0x02 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // For dark, only Dimens.horizontalPadding is applied at the sides; otherwise
                    // 16.dp goes on all four sides.
                    val modifier = if (dark) Modifier.padding(horizontal = Dimens.horizontalPadding) else Modifier.padding(16.dp)
                    // The cast content takes ColumnScope as receiver, so calling it inside Column
                    // gives it that scope for weight and alignment modifiers.
                    @Suppress("UNCHECKED_CAST") val content = state as @Composable ColumnScope.() -> Unit
                    Column(modifier = modifier) {
                        content()
                    }
                }
            }
        }
        return Unit
    }

    /**
     * Launches the system settings screen with Settings.ACTION_SETTINGS through the given context.
     */
    private fun openSystemSettings(context: android.content.Context) {
        // No flags are added and the intent isn't resolved first, so this relies on the context
        // being able to start activities and on a settings activity being present; otherwise
        // startActivity throws.
        context.startActivity(Intent(Settings.ACTION_SETTINGS))
    }
}
