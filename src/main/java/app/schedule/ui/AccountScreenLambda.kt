/*
 * Renders one of twenty-nine fixed pieces of account-screen UI, chosen by the integer index each
 * AccountScreenLambda instance holds. The companion object creates one shared instance per index,
 * and callers invoke an instance as a composable function. invoke then picks one branch of a
 * single when expression. Three indices hand off to private composables, while the rest build
 * Text, Icon, Image, Box, Row or Column inline. The immutable index is the only state, so one
 * instance can be invoked any number of times and always draws the same content.
 */
package app.schedule.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belmelix.kronex.dev.R
import components.BulletItem
import theme.Accent
import theme.AccentSoft
import theme.Danger
import theme.TextPrimary
import theme.TextSecondary

// Composable content slots of the account screens, picked by index.
class AccountScreenLambda(val index: Int) {
    /**
     * Each property wraps a distinct index, 0 through 28 in ascending order. A name only labels
     * which when branch in invoke will run, so renumbering a property silently changes what every
     * caller of it shows.
     */
    companion object {
        val profileTitle = AccountScreenLambda(0)
        val leaveGroupWarning = AccountScreenLambda(1)
        val noMembersText = AccountScreenLambda(2)
        val closeIcon = AccountScreenLambda(3)
        val emptyContent = AccountScreenLambda(4)
        val loginLabel = AccountScreenLambda(5)
        val icon = AccountScreenLambda(6)
        val settingsIcon = AccountScreenLambda(7)
        val registerLabel = AccountScreenLambda(8)
        val passwordLabel = AccountScreenLambda(9)
        val lockIcon = AccountScreenLambda(10)
        val dragHandle = AccountScreenLambda(11)
        val closeIconAlt = AccountScreenLambda(12)
        val personalNameLabel = AccountScreenLambda(13)
        val nameFieldIcon = AccountScreenLambda(14)
        val dragHandleAlt = AccountScreenLambda(15)
        val cancelLabel = AccountScreenLambda(16)
        val deleteHeader = AccountScreenLambda(17)
        val settingsRow = AccountScreenLambda(18)
        val deleteDetails = AccountScreenLambda(19)
        val currentPasswordLabel = AccountScreenLambda(20)
        val confirmWordLabel = AccountScreenLambda(21)
        val googleBadge = AccountScreenLambda(22)
        val iconBadge = AccountScreenLambda(23)
        val logoutRow = AccountScreenLambda(24)
        val deleteAccountRow = AccountScreenLambda(25)
        val settingsTitle = AccountScreenLambda(26)
        val vacationExitTitle = AccountScreenLambda(27)
        /**
         * Index 28 has no explicit branch of its own and reaches the else text at the end of
         * invoke.
         */
        val vacationExitMessage = AccountScreenLambda(28)
    }

    /**
     * The opt-in goes with the Material 3 bottom-sheet defaults used by branches 11 and 15.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // Each call emits exactly one branch. Any index outside 0 to 27, including negative values
        // and 28, falls through to the else text.
        when (index) {
            0 -> Text("Perfil", color = TextPrimary, fontSize = 22.sp, fontWeight = r3.k_2.f)
            1 -> Text("Perderá inmediatamente el acceso a las tareas y horarios compartidos de este grupo.")
            2 -> Text(
                "Aún no hay información de miembros.",
                modifier = Modifier.padding(14.dp),
                color = TextSecondary,
                fontWeight = r3.k_2.e
            )
            // Branches 3 and 12 draw the identical 20 dp close icon with the description "Cerrar",
            // so both close buttons read the same to accessibility services.
            3 -> Icon(j7.e_2.o(), "Cerrar", Modifier.size(20.dp), tint = TextSecondary)
            // Indices 4 and 6 emit nothing, so they serve as valid but empty content slots.
            4 -> Unit
            5 -> Text("Ingresar")
            6 -> Unit
            7 -> Icon(y.c_2.c0(), null, Modifier.size(24.dp), tint = Accent)
            8 -> Text("Registro")
            9 -> Text("Contraseña", color = TextSecondary)
            10 -> Icon(Icons.Filled.Lock, null, tint = TextSecondary)
            // Branches 11 and 15 both draw the standard bottom-sheet handle.
            11 -> BottomSheetDefaults.DragHandle()
            12 -> Icon(j7.e_2.o(), "Cerrar", Modifier.size(20.dp), tint = TextSecondary)
            13 -> Text("Nombre personal", color = TextSecondary)
            14 -> Icon(a.a_2.R(), null, tint = TextSecondary)
            15 -> BottomSheetDefaults.DragHandle()
            // The label is padded 14 dp left and right and 7 dp above and below, and stays centred
            // inside that box.
            16 -> Box(
                Modifier.padding(horizontal = 14.dp, vertical = 7.dp),
                contentAlignment = Alignment.Center
            ) {
                Text("Cancelar", color = TextPrimary, fontSize = 15.sp, fontWeight = r3.k_2.e)
            }
            // The header stacks the alert image over a two-line title block, with 14 dp between
            // them.
            17 -> Column(
                Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 26.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painterResource(R.drawable.kron_mascot_alert),
                    "Nova alerta",
                    Modifier.size(108.dp).padding(horizontal = 8.dp),
                    contentScale = b3.i.b
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        "Eliminación permanente",
                        color = TextPrimary,
                        fontSize = 22.sp,
                        fontWeight = r3.k_2.f,
                        textAlign = TextAlign.Center
                    )
                    Text(
                        "Esta acción no se puede deshacer.",
                        color = TextSecondary,
                        fontSize = 15.sp,
                        fontWeight = r3.k_2.d,
                        textAlign = TextAlign.Center
                    )
                }
            }
            // The row draws the same icon as branch 7, shrunk to 18 dp and set on a 44 dp circular
            // AccentSoft badge.
            18 -> Row(
                Modifier.padding(18.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    Modifier.size(44.dp).background(AccentSoft, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(y.c_2.c0(), null, Modifier.size(18.dp), tint = Accent)
                }
                // weight(1f) gives the text column all the width left after the 44 dp badge, the
                // 14 dp trailing icon and two 12 dp gaps. This pushes the trailing icon to the
                // row's end.
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
                    Text("Configuración", fontSize = 18.sp, fontWeight = r3.k_2.f)
                    Text(
                        "Notificaciones, calendario, Nova y widgets.",
                        color = TextSecondary,
                        fontSize = 13.sp,
                        fontWeight = r3.k_2.e
                    )
                }
                Icon(c0.g_2.B(), null, Modifier.size(14.dp), tint = TextSecondary)
            }
            // The four bullet lines are laid out 14 dp apart inside 16 dp of padding on every
            // side.
            19 -> Column(
                Modifier.fillMaxWidth().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp)
            ) {
                BulletItem("Se eliminarán tu cuenta, perfil, invitaciones y vínculos personales.")
                BulletItem("Tus horarios, tareas, notas, adjuntos y profesores de este dispositivo se borrarán.")
                BulletItem("Si administras un grupo con integrantes, la propiedad pasará al integrante más antiguo.")
                BulletItem("Las tareas útiles del grupo permanecerán sin mostrar tu identidad.")
            }
            // Branches 20 and 21 share the same colour and 15 sp size, so the two labels match
            // visually.
            20 -> Text("Contraseña actual", color = TextSecondary, fontSize = 15.sp)
            21 -> Text("ELIMINAR", color = TextSecondary, fontSize = 15.sp)
            // Branches 22 and 23 both use a 34 dp centred box. The 22 dp image and the 20 dp icon
            // therefore occupy equal width and line up when placed side by side.
            22 -> Box(Modifier.size(34.dp), contentAlignment = Alignment.Center) {
                Image(painterResource(R.drawable.ic_google_logo), null, Modifier.size(22.dp))
            }
            23 -> Box(Modifier.size(34.dp), contentAlignment = Alignment.Center) {
                Icon(b7.y_2.i0(), null, Modifier.size(20.dp), tint = TextPrimary)
            }
            // The fixed 8 dp Spacer sets the icon-to-text gap independently of the row's
            // horizontalArrangement.
            24 -> Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = a1.i.e,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon and text both use the Danger colour so the logout row stands out from
                // neutral rows.
                Icon(Icons.AutoMirrored.Filled.Logout, null, Modifier.size(18.dp), tint = Danger)
                Spacer(Modifier.width(8.dp))
                Text("Cerrar sesión", color = Danger, fontSize = 15.sp, fontWeight = r3.k_2.f)
            }
            // Indices 25 to 27 delegate to the private composables below rather than building
            // their content inline.
            25 -> DeleteAccountBody()
            26 -> SettingsBody()
            27 -> VacationExitBody()
            else -> Text(
                "NOVARA volverá a usar tus preferencias normales de clases, tareas y consejos.",
                color = TextPrimary,
                fontSize = 14.sp
            )
        }
    }

    /**
     * Draws the same icon-spacer-text layout as the logout row in branch 24, but with 11 dp
     * vertical padding and 14 sp text instead of 12 dp and 15 sp.
     */
    @Composable
    private fun DeleteAccountBody() {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 11.dp),
            horizontalArrangement = a1.i.e,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(a7.i0_2.t(), null, Modifier.size(18.dp), tint = Danger)
            Spacer(Modifier.width(8.dp))
            Text("Eliminar mi cuenta", color = Danger, fontSize = 14.sp, fontWeight = r3.k_2.e)
        }
    }

    /**
     * Draws a single 20 sp title line, larger than the 18 sp "Configuración" text inside the
     * settings row of branch 18.
     */
    @Composable
    private fun SettingsBody() {
        Text("Configuración", color = TextPrimary, fontSize = 20.sp, fontWeight = r3.k_2.f)
    }

    /**
     * Draws the 17 sp question line. The accompanying message for index 28 comes from the else
     * branch of invoke.
     */
    @Composable
    private fun VacationExitBody() {
        Text("¿Terminar el modo vacaciones?", color = TextPrimary, fontSize = 17.sp, fontWeight = r3.k_2.f)
    }
}
