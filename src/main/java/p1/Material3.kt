// Bridge: material3 under its obfuscated names: types, theme fields, and the @Composable shims that the
// Java facades of this package call in lowered form (Color as Long, Dp as Float, TextUnit as Long).
package p1

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.Shapes
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.material3.contentColorFor
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

/**
 * These aliases give the real Typography, Shapes and SnackbarHostState types the short names that
 * the rest of the program uses.
 */
typealias o7_2 = Typography

typealias k5_2 = Shapes

typealias q6_2 = SnackbarHostState

/** Typography.titleLarge. */
val Typography.g: TextStyle get() = titleLarge

/** Typography.bodyLarge. */
val Typography.j: TextStyle get() = bodyLarge

/** Typography.bodyMedium. */
val Typography.k: TextStyle get() = bodyMedium

/** Typography.bodySmall. */
val Typography.l: TextStyle get() = bodySmall

/** Shapes.large. */
val Shapes.d get() = large

/** SegmentedButtonDefaults.itemShape of a two-segment row. */
object d5_2 {
    /**
     * The segment count is fixed at 2, so index 0 gives the first segment's shape and index 1
     * gives the last segment's shape.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun a(index: Int): Shape = SegmentedButtonDefaults.itemShape(index, 2)
}

/**
 * Compose's $default mask sets a parameter's bit when the caller left that parameter out, so this
 * is true only when the bit is clear and the passed value should be used; infix `and` binds
 * tighter than `==`. Example: default = 0b1000 gives given(3) false and given(2) true.
 */
private fun Int.given(bit: Int) = this and (1 shl bit) == 0

/**
 * Reinterprets the packed Long's bits as the ULong that Color's value constructor takes, so a
 * negative Long keeps every bit.
 */
private fun color(value: Long) = Color(value.toULong())

/**
 * The low 32 bits are read as a float's bit pattern and bits 32 to 39 as the unit type, and higher
 * bits are dropped. Example: type bits or'd with 0x41800000 give 16.0 in that unit.
 */
private fun textUnit(packed: Long) = TextUnit(Float.fromBits(packed.toInt()), TextUnitType(packed and 0xFF00000000L))

/**
 * Only 2 and 3 pick Ellipsis and Visible; every other code, including unknown ones, falls back to
 * Clip.
 */
private fun textOverflow(value: Int) = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

/** Text(String, ...) without fontStyle, fontFamily and onTextLayout; [default] is Text's own $default mask. */
@Composable
fun text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
    textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, style: TextStyle?, default: Int,
) {
    // Each mask bit read here replaces the passed value with Text's own default when the bit is
    // set: color and the text units become Unspecified, overflow becomes Clip, softWrap becomes
    // true, maxLines becomes Int.MAX_VALUE and minLines becomes 1. fontWeight and textDecoration
    // go through as given, and textAlign is cast from its untyped slot. Example: default = 1 shl
    // 13 drops maxLines, so the text has no line limit.
    Text(
        text,
        modifier ?: Modifier,
        if (default.given(2)) color(color) else Color.Unspecified,
        if (default.given(3)) textUnit(fontSize) else TextUnit.Unspecified,
        fontWeight = fontWeight,
        letterSpacing = if (default.given(7)) textUnit(letterSpacing) else TextUnit.Unspecified,
        textDecoration = textDecoration,
        textAlign = textAlign as TextAlign?,
        lineHeight = if (default.given(10)) textUnit(lineHeight) else TextUnit.Unspecified,
        overflow = if (default.given(11)) textOverflow(overflow) else TextOverflow.Clip,
        softWrap = !default.given(12) || softWrap,
        maxLines = if (default.given(13)) maxLines else Int.MAX_VALUE,
        minLines = if (default.given(14)) minLines else 1,
        style = style ?: LocalTextStyle.current,
    )
}

/** Icon(ImageVector, ...). */
@Composable
fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, default: Int) {
    // Only bit 3 of the mask is read: when it is set, the tint comes from
    // LocalContentColor.current. contentDescription, null included, is passed as given.
    Icon(imageVector, contentDescription, modifier ?: Modifier, if (default.given(3)) color(tint) else LocalContentColor.current)
}

/** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
@Composable
fun surface(
    modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
    border: BorderStroke?, content: @Composable () -> Unit, default: Int,
) {
    // The container color is settled first because the content-color default, contentColorFor, is
    // derived from it. With bits 2 and 3 both set, the surface gets the theme's surface color and
    // its matching content color.
    val surfaceColor = if (default.given(2)) color(color) else MaterialTheme.colorScheme.surface
    // Elevations arrive as plain Float dp values and fall back to 0.dp. A null modifier becomes
    // Modifier and a null shape becomes RectangleShape, while border is passed on even when it is
    // null.
    Surface(
        modifier ?: Modifier,
        shape ?: RectangleShape,
        surfaceColor,
        if (default.given(3)) color(contentColor) else contentColorFor(surfaceColor),
        if (default.given(4)) tonalElevation.dp else 0.dp,
        if (default.given(5)) shadowElevation.dp else 0.dp,
        border,
        content,
    )
}

/** The clickable Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border, ...). */
@Composable
fun clickableSurface(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long,
    tonalElevation: Float, border: BorderStroke?, interactionSource: MutableInteractionSource?,
    content: @Composable () -> Unit, default: Int,
) {
    // The clickable form has its own bit layout: enabled is bit 2, color is bit 4, contentColor is
    // bit 5 and tonalElevation is bit 6. The color is resolved first so that contentColorFor can
    // follow it.
    val surfaceColor = if (default.given(4)) color(color) else MaterialTheme.colorScheme.surface
    // enabled is true whenever bit 2 is set, whatever value was passed. Shadow elevation is fixed
    // at 0.dp, and interactionSource goes through as given.
    Surface(
        onClick,
        modifier ?: Modifier,
        !default.given(2) || enabled,
        shape ?: RectangleShape,
        surfaceColor,
        if (default.given(5)) color(contentColor) else contentColorFor(surfaceColor),
        if (default.given(6)) tonalElevation.dp else 0.dp,
        0.dp,
        border,
        interactionSource,
        content,
    )
}

/** HorizontalDivider(modifier, thickness, color). */
@Composable
fun divider(modifier: Modifier?, thickness: Float, color: Long, default: Int) {
    // Bits 1 and 2 pick DividerDefaults' thickness and color in place of the passed Float and
    // Long.
    HorizontalDivider(
        modifier ?: Modifier,
        if (default.given(1)) thickness.dp else DividerDefaults.Thickness,
        if (default.given(2)) color(color) else DividerDefaults.color,
    )
}

/** DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation, shadowElevation, content). */
@Composable
fun dropdownMenu(
    expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier?, offset: Long, scrollState: ScrollState?,
    properties: PopupProperties?, shape: Shape?, containerColor: Long, tonalElevation: Float, shadowElevation: Float,
    content: @Composable ColumnScope.() -> Unit, default: Int,
) {
    // offset packs two Float bit patterns, x in the high 32 bits and y in the low 32, each taken
    // as dp. Example: (0x41000000 shl 32) or 0x40800000 gives DpOffset(8.dp, 4.dp). A null
    // scrollState is replaced by one remembered at this call site, and null properties by a
    // focusable PopupProperties. Bits 7 to 9 fall back to MenuDefaults.
    DropdownMenu(
        expanded,
        onDismissRequest,
        modifier ?: Modifier,
        if (default.given(3)) DpOffset(Dp(Float.fromBits((offset shr 32).toInt())), Dp(Float.fromBits(offset.toInt()))) else DpOffset(0.dp, 0.dp),
        scrollState ?: rememberScrollState(),
        properties ?: PopupProperties(focusable = true),
        shape ?: MenuDefaults.shape,
        if (default.given(7)) color(containerColor) else MenuDefaults.containerColor,
        if (default.given(8)) tonalElevation.dp else MenuDefaults.TonalElevation,
        if (default.given(9)) shadowElevation.dp else MenuDefaults.ShadowElevation,
        content = content,
    )
}

/** ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
@Composable
fun buttonColors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, default: Int): ButtonColors =
    ButtonDefaults.buttonColors(
        if (default.given(0)) color(containerColor) else Color.Unspecified,
        if (default.given(1)) color(contentColor) else Color.Unspecified,
        if (default.given(2)) color(disabledContainerColor) else Color.Unspecified,
        if (default.given(3)) color(disabledContentColor) else Color.Unspecified,
    )

/** ButtonDefaults.textButtonColors(contentColor = ...). */
@Composable
fun textButtonColors(contentColor: Long): ButtonColors = ButtonDefaults.textButtonColors(contentColor = color(contentColor))

/** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap). */
@Composable
fun circularProgressIndicator(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, default: Int) {
    // strokeCap indexes Butt, Round and Square, so only 0 to 2 can be passed while bit 4 is clear.
    // Color, strokeWidth and trackColor use bits 1 to 3 and fall back to
    // ProgressIndicatorDefaults.
    CircularProgressIndicator(
        modifier ?: Modifier,
        if (default.given(1)) color(color) else ProgressIndicatorDefaults.circularColor,
        if (default.given(2)) strokeWidth.dp else ProgressIndicatorDefaults.CircularStrokeWidth,
        if (default.given(3)) color(trackColor) else ProgressIndicatorDefaults.circularIndeterminateTrackColor,
        if (default.given(4)) listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[strokeCap] else ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
    )
}

/** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content). */
@Composable
fun scaffold(
    modifier: Modifier?, topBar: (@Composable () -> Unit)?, bottomBar: (@Composable () -> Unit)?,
    snackbarHost: (@Composable () -> Unit)?, floatingActionButton: (@Composable () -> Unit)?, floatingActionButtonPosition: Int,
    containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?,
    content: @Composable (PaddingValues) -> Unit, default: Int,
) {
    // The container color comes first (bit 6, otherwise the theme background) so that the
    // content-color default can be contentColorFor of it.
    val background = if (default.given(6)) color(containerColor) else MaterialTheme.colorScheme.background
    // Null slot lambdas become empty ones. floatingActionButtonPosition indexes Start, Center, End
    // and EndOverlay, so 0 to 3 are the accepted codes while bit 5 is clear; End is used when bit
    // 5 is set. A null contentWindowInsets takes ScaffoldDefaults' insets.
    Scaffold(
        modifier ?: Modifier,
        topBar ?: {},
        bottomBar ?: {},
        snackbarHost ?: {},
        floatingActionButton ?: {},
        if (default.given(5)) listOf(FabPosition.Start, FabPosition.Center, FabPosition.End, FabPosition.EndOverlay)[floatingActionButtonPosition] else FabPosition.End,
        background,
        if (default.given(7)) color(contentColor) else contentColorFor(background),
        contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
        content,
    )
}
