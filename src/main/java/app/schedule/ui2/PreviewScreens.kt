/*
 * Provides small fixed pieces of UI as composable lambdas: field labels, copy-action labels,
 * icons, an on-device storage notice, an empty-schedule placeholder and a close control. Each
 * public lambda only calls a private composable below, so callers elsewhere can pass these values
 * as content slots without reaching the implementations. Apart from design tokens and icon
 * sources, the pieces share no state and can be invoked in any order.
 */
package app.schedule.ui2

import androidx.compose.foundation.BorderStroke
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
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.exams.ui.ColorTokens
import app.exams.ui.Dimens
import app.exams.ui.ScaleTokens
import app.exams.ui.TimetableSizes

// Shared composable content lambdas: field labels, icons and small preview cards.
object PreviewScreens {
    /**
     * Each lambda is created once, on first access to the object, and every call composes its
     * content anew, so one value can be placed in several slots.
     */
    val Logo: @Composable () -> Unit = { LogoPreview() }
    val IconLarge: @Composable () -> Unit = { IconLargePreview() }
    val Subject: @Composable () -> Unit = { SubjectPreview() }
    val Teacher: @Composable () -> Unit = { TeacherPreview() }
    val IconSmall: @Composable () -> Unit = { IconSmallPreview() }
    val IconAlt: @Composable () -> Unit = { IconAltPreview() }
    val DeviceNotice: @Composable () -> Unit = { DeviceNoticePreview() }
    val CopyName: @Composable () -> Unit = { CopyNamePreview() }
    val CopyEmail: @Composable () -> Unit = { CopyEmailPreview() }
    val CopyPhone: @Composable () -> Unit = { CopyPhonePreview() }
    val EmptySchedule: @Composable () -> Unit = { EmptySchedulePreview() }
    val CloseButton: @Composable () -> Unit = { CloseButtonPreview() }
    val IconTiny: @Composable () -> Unit = { IconTinyPreview() }
}

/**
 * The padding on each side is half the gap between the two size tokens, so an icon measuring
 * heightTiny fills a box widthXXXLarge across. For example, 48.dp and 24.dp give 12.dp per side.
 * Compose rejects negative padding, so heightTiny must not exceed widthXXXLarge.
 */
@Composable
private fun LogoPreview() = Icon(sb.b_2.z(), null, Modifier.padding((TimetableSizes.widthXXXLarge - TimetableSizes.heightTiny) / 2))

@Composable
private fun IconLargePreview() = Icon(y8.g_2.l(), null, Modifier.padding(13.dp))

/**
 * These labels are fixed Spanish literals, so changing their wording means editing these calls.
 */
@Composable
private fun SubjectPreview() = Text("Materia")

@Composable
private fun TeacherPreview() = Text("Profesor (opcional)")

/**
 * Uses the same icon source as IconLargePreview but with 14.dp padding instead of 13.dp, which
 * makes its box 2.dp larger each way.
 */
@Composable
private fun IconSmallPreview() = Icon(y8.g_2.l(), null, Modifier.padding(14.dp))

@Composable
private fun IconAltPreview() = Icon(a7.i0_2.n(), null, Modifier.padding(1.dp))

@Composable
private fun DeviceNoticePreview() = Row(modifier = Modifier.padding(Dimens.paddingLarge), verticalAlignment = e2.b_2.U) {
    Icon(b0.p_2.b0(), contentDescription = null, modifier = Modifier.size(18.dp), tint = ColorTokens.primary)
    Spacer(Modifier.width(12.dp))
    // weight(1f) gives the text all the width left after the 18.dp icon and the 12.dp spacer, so
    // long text wraps beside the icon instead of pushing it aside.
    Text("Esta información se guarda únicamente en este Android.", modifier = Modifier.weight(1f), color = ColorTokens.primary, fontSize = 12.sp, fontWeight = r3.k_2.d, lineHeight = 16.sp)
}

@Composable
private fun CopyNamePreview() = Text("Copiar nombre")

@Composable
private fun CopyEmailPreview() = Text("Copiar correo")

@Composable
private fun CopyPhonePreview() = Text("Copiar teléfono")

/**
 * Spans the full width and stacks the icon and two texts with 10.dp between each pair. The
 * centered message wraps within the 24.dp side insets.
 */
@Composable
private fun EmptySchedulePreview() = Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 28.dp), verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = e2.b_2.X) {
    Icon(y.c_2.a0(), null, Modifier.size(42.dp), ColorTokens.secondary)
    Text("Sin horarios", fontSize = 22.sp, fontWeight = r3.k_2.Q)
    Text("Agrega un horario para personalizar sus tarjetas.", color = ColorTokens.primary, textAlign = TextAlign.Center)
}

@Composable
private fun CloseButtonPreview() = Row(modifier = Modifier.padding(horizontal = 10.dp, vertical = 10.dp), horizontalArrangement = Arrangement.spacedBy(7.dp), verticalAlignment = e2.b_2.U) {
    Icon(sb.b_2.y(), null, Modifier.size(17.dp))
    Text("Cerrar", fontSize = 14.sp, fontWeight = r3.k_2.f)
}

/**
 * Tinted with the background token rather than a content color.
 */
@Composable
private fun IconTinyPreview() = Icon(a7.i0_2.o(), contentDescription = null, modifier = Modifier.padding(7.dp), tint = ColorTokens.background)
