/*
 * Supplies fixed pieces of Spanish-language schedule UI as reusable composable function objects.
 * Each ScheduleComposables instance carries one integer and, when invoked inside a composition,
 * emits the text, icon or small layout tied to that integer. The companion creates one shared
 * instance per index from 0 through 29, so callers can pass a field such as editButtonRow to any
 * slot that takes a @Composable () -> Unit without building a new lambda. Colors and sizes come
 * from ScheduleUiKt, BannerSizes and HeaderSizes, so changing those objects restyles every case
 * that reads them. No instance holds state beyond its index.
 */
package app.schedule.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Coffee
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import common.SharedLambdas
import app.exams.ui.BannerSizes
import p1.g
import p1.k
import theme.CircleIcon
import theme.HeaderSizes
import app.exams.ui.ScheduleUiKt

/** Composable content blocks chosen by [caseIndex]; any index past the listed ones shows the official-schedule label. */
class ScheduleComposables(@JvmField val caseIndex: Int) : @Composable () -> Unit {
    /**
     * invoke is an expression-bodied when, so every branch must produce Unit. Branches 6, 9 and 14
     * emit nothing, so a slot given those instances stays empty. Because the when is keyed only on
     * caseIndex, an index of 29, a negative index or any value above 28 all fall through to the
     * final Text.
     */
    @Composable
    override fun invoke() = when (caseIndex) {
        0 -> Text("Nombre")

        1 -> Text("Hay un cruce de horario", fontWeight = r3.k_2.Q)

        // The null second argument is the content description, so accessibility services treat
        // this icon as decorative; the same holds for every other Icon here that passes null.
        // padding(13.dp) adds space around the icon, growing its layout size by 26dp on each axis.
        2 -> Icon(
            imageVector = a.a_2.N(), null, modifier = Modifier.padding(13.dp), tint = ScheduleUiKt.accentColor
        )

        // Cases 3 and 4 build the same edit row in two sizes. This one uses a 17dp icon, a 7dp gap
        // and 14/10dp padding, while case 4 shrinks these to 16dp, 6dp and 12/9dp. The icon,
        // spacer and label are laid out in that order, and the icon and label share the accent
        // color.
        3 -> Row(
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
            horizontalArrangement = a1.i.a,
            verticalAlignment = e2.b_2.U,
            content = {
                Icon(
                    imageVector = b0.p_2.d0(), null, modifier = Modifier.size(17.dp), tint = ScheduleUiKt.accentColor
                )
                Spacer(modifier = Modifier.width(7.dp))
                Text(text = "Editar", color = ScheduleUiKt.accentColor, fontWeight = r3.k_2.Q)
            })

        4 -> Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 9.dp),
            horizontalArrangement = a1.i.a,
            verticalAlignment = e2.b_2.U,
            content = {
                Icon(
                    imageVector = b0.p_2.Z(), null, modifier = Modifier.size(16.dp), tint = ScheduleUiKt.accentColor
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(text = "Editar", color = ScheduleUiKt.accentColor, fontWeight = r3.k_2.Q)
            })

        5 -> Text("Nombre del profesor (opcional)")

        6 -> {}

        // fillMaxWidth comes before padding, so the 14dp inset is taken inside the full available
        // width rather than added outside it.
        7 -> Text(
            "Se modificar\u00E1 solo esta clase.",
            modifier = Modifier.fillMaxWidth().padding(14.dp),
            color = ScheduleUiKt.secondaryTextColor
        )

        8 -> Text("Eliminar clase")

        9 -> {}

        // Modifier order matters here: padding(14.dp) comes first, so the 28dp size applies to the
        // inner content and the icon occupies 14 + 28 + 14 = 56dp per side.
        10 -> Icon(
            imageVector = y8.g_2.k(), null, modifier = Modifier.padding(14.dp).size(28.dp), tint = ScheduleUiKt.accentColor
        )

        // The Surface body is not built here; it comes from SurfaceContents.roundedSurfaceContent,
        // so what appears inside is decided there.
        11 -> Surface(
            shape = f1.e_2.a(16),
            color = ScheduleUiKt.highlightColor,
            content = SurfaceContents.roundedSurfaceContent
        )

        // remember keeps the SharedLambdas(28) object across recompositions at this call site, so
        // the semantics block receives the same instance each time instead of a fresh one.
        // mergeDescendants = false keeps this text as its own accessibility node.
        12 -> Text(
            "Permiso de c\u00E1mara",
            modifier = Modifier.fillMaxWidth().semantics(mergeDescendants = false, properties = remember { SharedLambdas(28) }),
            color = ScheduleUiKt.titleColor,
            fontWeight = r3.k_2.Q,
            textAlign = TextAlign.Center
        )

        13 -> Text(
            "KRONEX usa la c\u00E1mara solamente para fotografiar tu horario. Tambi\u00E9n puedes continuar con una imagen de tu galer\u00EDa.",
            color = ScheduleUiKt.secondaryTextColor,
            fontWeight = r3.k_2.d,
            textAlign = TextAlign.Center
        )

        14 -> {}

        // Children are stacked top to bottom: a title, then a hint line in the secondary text
        // color.
        15 -> Column(verticalArrangement = a1.f_2(5), horizontalAlignment = e2.b_2.W) {
                Text("Elige una imagen", color = ScheduleUiKt.titleColor, fontWeight = r3.k_2.Q)
                Text(
                    "Toma una foto recta y con buena luz o elige una imagen de tu galer\u00EDa.",
                    color = ScheduleUiKt.secondaryTextColor,
                    fontWeight = r3.k_2.d,
                    style = p1.p7_2.a.current.k
                )
            }

        // Box draws its children in declaration order, so the Surface declared second is painted
        // over the full-size icon.
        16 -> Box(modifier = Modifier.padding(11.dp), contentAlignment = e2.b_2.a) {
                Icon(
                    imageVector = y.c_2.Z(),
                    null,
                    modifier = Modifier.fillMaxSize()
                )
                // The 14dp surface is pinned to one alignment of the Box rather than filling it;
                // its content comes from BadgeContents.badgeContent.
                Surface(
                    modifier = Modifier.align(e2.b_2.S).size(14.dp),
                    shape = f1.e_2.a(999),
                    color = ScheduleUiKt.highlightColor,
                    content = BadgeContents.badgeContent
                )
            }

        17 -> Text("Fotograf\u00EDa tu horario")

        // Padding, font size and line height all come from BannerSizes, so this badge text follows
        // those shared values.
        18 -> Text(
            text = "En curso",
            modifier = Modifier.padding(
                horizontal = BannerSizes.badgeHorizontalPadding, vertical = BannerSizes.badgeVerticalPadding
            ),
            fontSize = BannerSizes.badgeFontSize,
            fontWeight = r3.k_2.f,
            lineHeight = BannerSizes.badgeLineHeight
        )

        // No tint is passed, so the Material3 Icon falls back to the LocalContentColor of the
        // surrounding content.
        19 -> Icon(imageVector = Icons.Filled.Coffee, null, modifier = Modifier.padding(13.dp))

        // Case 25 calls the same image vector function but adds a content description, so the two
        // differ in how accessibility reads them.
        20 -> Icon(
            imageVector = c0.g_2.A(), null, modifier = Modifier.padding(12.dp)
        )

        // Empty-state block: a CircleIcon of size 56, a 12dp gap, a heading and a secondary line.
        // All of it sits inside 28dp of padding applied within the full width.
        21 -> Column(
            modifier = Modifier.fillMaxWidth().padding(28.dp),
            verticalArrangement = a1.i.c,
            horizontalAlignment = e2.b_2.X
        ) {
                CircleIcon(
                    y.c_2.Z(),
                    null,
                    size = 56
                )
                Spacer(modifier = Modifier.height(12.dp))
                Text("Todav\u00EDa no tienes horarios", style = p1.p7_2.a.current.g)
                Text("Agrega uno para organizar tus clases.", color = ScheduleUiKt.secondaryTextColor)
            }

        // Font size and line height come from HeaderSizes, the same object case 26 reads its icon
        // size from.
        22 -> Text(
            "Agregar Horario",
            color = ScheduleUiKt.titleColor,
            fontSize = HeaderSizes.headerFontSize,
            fontWeight = r3.k_2.c,
            lineHeight = HeaderSizes.headerLineHeight
        )

        23 -> Text("Hay clases que se cruzan")

        // Cases 24 and 25 carry content descriptions for decreasing and increasing the number of
        // days, so screen readers announce them even though they show only an icon.
        24 -> Icon(
            imageVector = pd.a_2.C(),
            contentDescription = "Reducir cantidad de d\u00EDas"
        )

        25 -> Icon(
            imageVector = c0.g_2.A(),
            contentDescription = "Aumentar cantidad de d\u00EDas"
        )

        26 -> Icon(
            imageVector = b7.y_2.f0(), null, modifier = Modifier.size(HeaderSizes.headerIconSize), tint = ScheduleUiKt.accentColor
        )

        27 -> Text("Mi horario")

        // Unlike case 8, which shows this phrase as visible text, this icon exposes it only
        // through its content description.
        28 -> Icon(
            imageVector = sb.b_2.z(),
            contentDescription = "Eliminar clase"
        )

        else -> Text(
            text = "Este es tu horario oficial", fontWeight = r3.k_2.f
        )
    }

    /**
     * Holds one preallocated instance for each index from 0 to 29. Referencing these fields
     * instead of constructing new objects keeps each slot argument the identical object across
     * recompositions.
     */
    companion object {
        @JvmField
        val nameLabel: ScheduleComposables = ScheduleComposables(0)

        @JvmField
        val conflictMessage: ScheduleComposables = ScheduleComposables(1)

        @JvmField
        val leadingIconPadded: ScheduleComposables = ScheduleComposables(2)

        @JvmField
        val editButtonRow: ScheduleComposables = ScheduleComposables(3)

        @JvmField
        val compactEditButtonRow: ScheduleComposables = ScheduleComposables(4)

        @JvmField
        val teacherNameLabel: ScheduleComposables = ScheduleComposables(5)

        @JvmField
        val emptyContentA: ScheduleComposables = ScheduleComposables(6)

        @JvmField
        val singleClassNote: ScheduleComposables = ScheduleComposables(7)

        @JvmField
        val deleteClassLabel: ScheduleComposables = ScheduleComposables(8)

        @JvmField
        val emptyContentB: ScheduleComposables = ScheduleComposables(9)

        @JvmField
        val iconPadded28: ScheduleComposables = ScheduleComposables(10)

        @JvmField
        val roundedSurface: ScheduleComposables = ScheduleComposables(11)

        @JvmField
        val cameraPermissionTitle: ScheduleComposables = ScheduleComposables(12)

        @JvmField
        val cameraPermissionMessage: ScheduleComposables = ScheduleComposables(13)

        @JvmField
        val emptyContentC: ScheduleComposables = ScheduleComposables(14)

        @JvmField
        val imagePickerHeader: ScheduleComposables = ScheduleComposables(15)

        @JvmField
        val iconWithBadge: ScheduleComposables = ScheduleComposables(16)

        @JvmField
        val photoScheduleTitle: ScheduleComposables = ScheduleComposables(17)

        @JvmField
        val inProgressBadge: ScheduleComposables = ScheduleComposables(18)

        @JvmField
        val coffeeIcon: ScheduleComposables = ScheduleComposables(19)

        @JvmField
        val plusIcon: ScheduleComposables = ScheduleComposables(20)

        @JvmField
        val emptySchedulesColumn: ScheduleComposables = ScheduleComposables(21)

        @JvmField
        val addScheduleLabel: ScheduleComposables = ScheduleComposables(22)

        @JvmField
        val overlapWarning: ScheduleComposables = ScheduleComposables(23)

        @JvmField
        val decreaseDaysButton: ScheduleComposables = ScheduleComposables(24)

        @JvmField
        val increaseDaysButton: ScheduleComposables = ScheduleComposables(25)

        @JvmField
        val scheduleIcon: ScheduleComposables = ScheduleComposables(26)

        @JvmField
        val myScheduleTitle: ScheduleComposables = ScheduleComposables(27)

        @JvmField
        val deleteClassButton: ScheduleComposables = ScheduleComposables(28)

        /**
         * Index 29 has no branch of its own in invoke; it reaches the else branch, which renders
         * the official-schedule label.
         */
        @JvmField
        val officialScheduleText: ScheduleComposables = ScheduleComposables(29)
    }
}
