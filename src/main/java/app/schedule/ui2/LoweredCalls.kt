package app.schedule.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import java.io.File

// Text, Icon and Spacer in the lowered form that this package's Kotlin content classes call them
// in (with the composer and flags): they hand on to the lowered bridges of material3 and
// foundation (p1.j7_2, p1.y1_2, a1.b_2).

fun Text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
    textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = p1.j7_2.b(
    text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
    softWrap, maxLines, minLines, style, composer, changed, changed1, defaults,
)

fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
    p1.y1_2.b(imageVector, contentDescription, modifier, tint, composer, changed, defaults)

fun Spacer(modifier: Modifier, composer: Composer) = a1.b_2.b(modifier, composer)

private val scanImageScreen: @Composable (File, () -> Unit, () -> Unit) -> Unit =
    { file, onCaptured, onCancel -> ScanImageScreen(file, onCaptured, onCancel) }

/** [ScanImageScreen] for a caller that holds the composer (DispatchAction's kind 5). */
fun ScanImageScreen(file: File, onCaptured: () -> Unit, onCancel: () -> Unit, composer: Composer, changed: Int) {
    (scanImageScreen as ComposableLambda).invoke(file, onCaptured, onCancel, composer, changed)
}

private val paletteItem: @Composable (SubjectDesignPalette, Modifier, () -> Unit) -> Unit =
    { palette, modifier, onClick -> PaletteItem(palette, modifier, onClick) }

/** [PaletteItem] for a caller that holds the composer (DispatchAction's kind 6). */
fun PaletteItem(palette: SubjectDesignPalette, modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) {
    (paletteItem as ComposableLambda).invoke(palette, modifier, onClick, composer, changed)
}
