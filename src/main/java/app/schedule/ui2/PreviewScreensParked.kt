/*
 * Draws the preview row for the classic card design. On the left is a swatch: a gradient made from
 * the classic palette, with a white bordered surface over it. In the middle are a title and a
 * description in the primary colour, and a trailing icon closes the row. ClassicDesign wraps the
 * private row as a composable lambda value, so it can be held and invoked later.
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

// PreviewScreens' ClassicDesign entry and its preview, parked until CardPalettes (the classic
// palette) and PreviewSwatches (the swatch's content) are declared; they go back into
// PreviewScreens.kt then (the entry into object PreviewScreens).
    val ClassicDesign: @Composable () -> Unit = { ClassicDesignPreview() }

/**
 * Only the text column has a weight, so it takes the width left after the swatch, the 13.dp gaps
 * and the 19.dp icon. This keeps the icon at the row's end whatever the text length.
 */
@Composable
private fun ClassicDesignPreview() = Row(modifier = Modifier.padding(ScaleTokens.rowPadding), horizontalArrangement = Arrangement.spacedBy(13.dp), verticalAlignment = e2.b_2.U) {
    // Swatch: palette gradient behind a bordered surface showing the card style
    Box(
        modifier = Modifier
            .size(ScaleTokens.swatchSize)
            .clip(f1.e_2.a)
            .background(l2.v0_2(bd.n_2.r0(CardPalettes.classic, 10).map { Color(it) })),
        contentAlignment = e2.b_2.e
    ) {
        // The 27.dp surface sits over the gradient box, and both are clipped with the same shape
        // value. The gradient shows only where the box is larger than the surface.
        Surface(
            modifier = Modifier.size(27.dp),
            shape = f1.e_2.a,
            color = Color.White,
            border = BorderStroke(1.dp, ColorTokens.outline),
            content = PreviewSwatches.Classic
        )
    }
    Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp), horizontalAlignment = e2.b_2.W) {
        // The title and the description share the primary colour and differ in size, 16.sp over
        // 12.sp.
        Text("Diseño clásico elegante", color = ColorTokens.primary, fontSize = 16.sp, fontWeight = r3.k_2.f)
        Text("Franja distintiva, tarjeta blanca y texto negro", color = ColorTokens.primary, fontSize = 12.sp, fontWeight = r3.k_2.e)
    }
    // A null content description marks the icon as decorative, so accessibility services read only
    // the texts.
    Icon(c0.g_2.B(), null, Modifier.size(19.dp), ColorTokens.primary)
}
