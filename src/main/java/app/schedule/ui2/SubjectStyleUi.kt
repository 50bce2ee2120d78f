/*
 * Builds the Compose screens for editing the colours of each subject in a schedule: a full-screen
 * editor, one preview card per subject, and an HSV colour picker dialog. StyleEditorSheet takes
 * the subject names from the chosen schedule and pairs each with a stored SubjectStyle or a
 * generated default. It renders a SubjectStyleCard for each subject, and opening the picker sets
 * an edit target. A confirmed colour is merged into the stored or default style and handed back
 * through onSaveStyle, so the caller owns every SubjectStyle and this code keeps only selection
 * and dialog state. Colours move around as Long values in 0xAARRGGBB form, and the conversions
 * mask them back to 32 bits.
 */
package app.schedule.ui2

import android.graphics.Color as AndroidColor
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belmelix.model.Schedule
import com.belmelix.model.SubjectStyle
import kotlin.math.roundToInt
import theme.AppColors
import theme.UiTokens

/**
 * Six named palettes, each built from a name and three colour Longs written as 0xAARRGGBB
 * literals.
 */
val palettes = listOf(
    SubjectDesignPalette(
        "Niebla",
        0xFFABAEBB,
        0xFFFFFFFF,
        0xFF0F1419
    ),
    SubjectDesignPalette(
        "Salvia",
        0xFF85AB99,
        0xFFF0F7F2,
        0xFF172921
    ),
    SubjectDesignPalette(
        "Cielo",
        0xFF7AA6C7,
        0xFFF0F7FC,
        0xFF121F29
    ),
    SubjectDesignPalette(
        "Lavanda",
        0xFFA092C2,
        0xFFF7F5FC,
        0xFF1F1A2B
    ),
    SubjectDesignPalette(
        "Durazno",
        0xFFD4997D,
        0xFFFCF5F0,
        0xFF2B1A14
    ),
    SubjectDesignPalette(
        "Menta",
        0xFF6BB3AD,
        0xFFEDF9F7,
        0xFF0F2624
    )
)

/**
 * Fourteen base colours that defaultStyle cycles through by subject position, so subjects without
 * a saved style still get distinct accents.
 */
val defaultColors = listOf(
    0xFF547DEB,
    0xFFF27A8C,
    0xFF38B8A3,
    0xFF8F59E0,
    0xFFF2A633,
    0xFF40B859,
    0xFFE06B47,
    0xFF4799E0,
    0xFF7AA6C7,
    0xFFA092C2,
    0xFF85AB99,
    0xFFD4997D,
    0xFF6BB3AD,
    0xFFD185A8
)

/**
 * Draws an empty clickable card whose shadow uses the same shape as its clip and border, so the
 * shadow follows the rounded corners.
 */
@Composable
fun ContentBox(onClick: () -> Unit) {
    val shape = UiTokens.cardShape
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().shadow(4.dp, shape),
        shape = shape,
        color = AppColors.surface,
        border = BorderStroke(1.dp, AppColors.outline)
    ) {}
}

@Composable
fun LabeledSlider(
    label: String,
    value: Float,
    range: ClosedFloatingPointRange<Float>,
    onChange: (Float) -> Unit
) {
    Column {
        Text(
            text = label,
            color = AppColors.textSecondary,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold
        )
        // The slider holds no state of its own: the caller must store the value from onChange and
        // pass it back, or the thumb will not move.
        Slider(value = value, onValueChange = onChange, valueRange = range)
    }
}

/**
 * Edits one colour through hue, saturation, value and alpha sliders, and reports a result only
 * when the user confirms.
 */
@Composable
fun ColorPicker(label: String, color: Long, onDismiss: () -> Unit, onChange: (Long) -> Unit) {
    // Keyed on color, so a new incoming colour re-splits into HSV and resets all four slider
    // states instead of keeping stale edits.
    val hsv = remember(color) {
        FloatArray(3).also { AndroidColor.colorToHSV(color.toInt(), it) }
    }
    val hue = remember(color) { mutableFloatStateOf(hsv[0]) }
    val saturation = remember(color) { mutableFloatStateOf(hsv[1]) }
    val value = remember(color) { mutableFloatStateOf(hsv[2]) }
    // Alpha is kept as 0..1 to share the slider range, for example 128 / 255 ≈ 0.502.
    val alpha = remember(color) { mutableFloatStateOf(AndroidColor.alpha(color.toInt()) / 255f) }

    // Rebuilt on every recomposition from the slider states, for example alpha 0.5 becomes
    // (127.5).roundToInt() = 128. The Int is negative whenever alpha is 128 or more, so toLong
    // would sign-extend it, and the mask restores the 0xAARRGGBB value the Long literals use.
    val argb = AndroidColor.HSVToColor(
        (alpha.floatValue * 255).roundToInt(),
        floatArrayOf(hue.floatValue, saturation.floatValue, value.floatValue)
    ).toLong() and 0xFFFFFFFFL

    // Dismissing or pressing the dismiss button only calls onDismiss; the edited colour reaches
    // onChange only through the confirm button.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onChange(argb) }) { Text("Aplicar") }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("Cancelar") }
        },
        title = { Text(text = label) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // A live swatch of the colour as currently edited, which is also the value the
                // confirm button sends.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .background(Color(argb), RoundedCornerShape(12.dp))
                )
                // Hue spans degrees 0..360, while the other three channels span 0..1, matching
                // Android's colorToHSV output.
                LabeledSlider("H", hue.floatValue, 0f..360f) { hue.floatValue = it }
                LabeledSlider("S", saturation.floatValue, 0f..1f) { saturation.floatValue = it }
                LabeledSlider("V", value.floatValue, 0f..1f) { value.floatValue = it }
                LabeledSlider("A", alpha.floatValue, 0f..1f) { alpha.floatValue = it }
            }
        },
        shape = RoundedCornerShape(26.dp),
        containerColor = AppColors.surface
    )
}

/**
 * A rounded, tappable row with a 22dp circular swatch of color before its label.
 */
@Composable
fun ColorLabelRow(label: String, color: Long, onClick: () -> Unit) {
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().heightIn(min = UiTokens.rowMinHeight),
        shape = UiTokens.rowShape,
        color = AppColors.surface,
        border = BorderStroke(1.dp, AppColors.outline)
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Box(modifier = Modifier.size(22.dp).background(Color(color), CircleShape))
            Text(text = label, color = AppColors.textPrimary)
        }
    }
}

/**
 * Shows a titled box with up to two colour rows.
 */
@Composable
fun StyleDialog(
    title: String,
    icon: ImageVector,
    visible: Boolean,
    enabled: Boolean,
    color: Long,
    colorOrNull: Long?,
    onDismiss: () -> Unit,
    onConfirm: (Long?) -> Unit,
    onReset: () -> Unit,
    onDelete: () -> Unit
) {
    Surface(
        shape = UiTokens.dialogShape,
        color = AppColors.surface,
        border = BorderStroke(1.dp, AppColors.outline)
    ) {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Icon(imageVector = icon, contentDescription = null, tint = AppColors.textPrimary)
                Caption(title)
            }
            // The first row shows color, and tapping it calls onDismiss.
            if (visible) {
                ColorLabelRow(title, color, onDismiss)
            }
            // The second row needs both the enabled flag and a non-null colour, and tapping it
            // calls onReset.
            if (enabled && colorOrNull != null) {
                ColorLabelRow(title, colorOrNull, onReset)
            }
        }
    }
}

/**
 * A raised text button whose label defaults to "Cerrar".
 */
@Composable
fun Placeholder(onClick: () -> Unit, label: String = "Cerrar") {
    Surface(color = AppColors.surface, shadowElevation = 2.dp) {
        TextButton(onClick = onClick) { Text(label) }
    }
}

@Composable
fun Caption(text: String) {
    Text(
        text = text,
        color = AppColors.textPrimary,
        fontSize = UiTokens.captionSize,
        fontWeight = FontWeight.SemiBold,
        lineHeight = UiTokens.captionLineHeight
    )
}

/**
 * A 50dp palette tile that shows the palette's name in its textArgb colour and exposes that name
 * as the accessibility description.
 */
@Composable
fun PaletteItem(
    palette: SubjectDesignPalette,
    modifier: Modifier,
    onClick: () -> Unit
) {
    Surface(
        onClick = onClick,
        modifier = modifier
            .height(50.dp)
            .semantics { contentDescription = palette.name },
        shape = UiTokens.paletteShape,
        color = AppColors.surfaceMuted
    ) {
        Box(contentAlignment = Alignment.Center) {
            Text(text = palette.name, color = Color(palette.textArgb))
        }
    }
}

/**
 * Shows a subject's preview and a set of optional action boxes, and tapping the card itself calls
 * onEdit.
 */
@Composable
fun SubjectStyleCard(
    title: String,
    style: SubjectStyle?,
    primary: Boolean,
    secondary: Boolean,
    tertiary: Boolean,
    onClick: (Pair<Int, Int>) -> Unit,
    onLongClick: () -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    onSelect: (SubjectStyle) -> Unit,
    onToggle: (Boolean) -> Unit,
    onChange: (Boolean, Boolean) -> Unit,
    onAction: () -> Unit
) {
    val shape = UiTokens.subjectCardShape
    Surface(
        onClick = onEdit,
        modifier = Modifier.fillMaxWidth().shadow(4.dp, shape),
        shape = shape,
        color = AppColors.surface,
        border = BorderStroke(1.dp, AppColors.outline)
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(UiTokens.rowSpacing)
        ) {
            if (style != null) {
                SubjectPreview(title, style)
            }
            // Each flag adds one empty box, and that box calls the matching callback.
            if (primary) ContentBox(onClick = onLongClick)
            if (secondary) ContentBox(onClick = onEdit)
            if (tertiary) ContentBox(onClick = onDelete)
            // The button labelled "Restaurar colores" always appears and calls onAction.
            Placeholder(onClick = onAction, label = "Restaurar colores")
        }
    }
}

/**
 * Full-screen editor that lists every subject of the selected schedule and opens a ColorPicker for
 * the one being edited.
 */
@Composable
fun StyleEditorSheet(
    schedules: List<Schedule>,
    activeScheduleId: String?,
    styles: Map<String, SubjectStyle>,
    onSaveStyle: (SubjectStyle) -> Unit,
    onDeleteStyle: (String) -> Unit,
    onDismiss: () -> Unit
) {
    // Resets when the schedule list or the active id changes, falling back to the first schedule's
    // id when no active id is given.
    var selectedScheduleId by remember(schedules, activeScheduleId) {
        mutableStateOf(activeScheduleId ?: schedules.firstOrNull()?.id)
    }
    // If the selected id matches no schedule, the first schedule is used, and with no schedules
    // classes ends up empty.
    val selectedSchedule = schedules.firstOrNull { it.id == selectedScheduleId } ?: schedules.firstOrNull()
    // Recomputed only when the selected schedule changes.
    val classes = remember(selectedSchedule) {
        selectedSchedule?.let(::flattenClasses).orEmpty()
    }
    // These two reset whenever the subject list changes, while pendingDelete and editTarget below
    // survive it.
    var expandedSubject by remember(classes) { mutableStateOf<String?>(null) }
    var selectedSubject by remember(classes) { mutableStateOf<String?>(null) }
    var pendingDelete by remember { mutableStateOf<String?>(null) }
    var editTarget by remember { mutableStateOf<ColorEditTarget?>(null) }

    // The system back gesture closes the editor the same way the close button does.
    BackHandler(onBack = onDismiss)

    Scaffold(containerColor = AppColors.background) { padding ->
        Column(
            modifier = Modifier.padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(UiTokens.rowSpacing)
        ) {
            Placeholder(onClick = onDismiss)
            // A subject's position decides its default colour, so reordering the schedule's
            // classes changes the colours of subjects without a saved style.
            classes.forEachIndexed { index, name ->
                val key = subjectKeyOf(name)
                // Styles are looked up by subjectKeyOf(name) rather than by the raw name.
                val style = styles[key] ?: defaultStyle(index, key)
                SubjectStyleCard(
                    title = name,
                    style = style,
                    primary = expandedSubject == key,
                    secondary = selectedSubject == key,
                    tertiary = pendingDelete == key,
                    onClick = {},
                    onLongClick = { expandedSubject = key },
                    onEdit = { editTarget = ColorEditTarget(key, ColorSlot.PRIMARY, name) },
                    onDelete = { pendingDelete = key },
                    onSelect = onSaveStyle,
                    onToggle = { selectedSubject = if (it) key else null },
                    onChange = { _, _ -> },
                    onAction = SubjectStyleCopyAction(styles, key, onDeleteStyle, onSaveStyle)
                )
            }
        }
    }

    // Copied into a local val so the smart cast to non-null holds inside this block.
    val target = editTarget
    if (target != null) {
        val key = target.subjectKey
        val index = classes.indexOfFirst { subjectKeyOf(it) == key }
        // A key no longer in classes gives index -1, which is replaced by 0 to keep defaultStyle's
        // modulo non-negative.
        val fallback = defaultStyle(if (index < 0) 0 else index, key)
        val style = styles[key] ?: fallback
        // Unset optional slots open the picker with a derived colour: secondary is the lightened
        // primary, background is opaque white, and the second background is the lightened first
        // background.
        val argb = when (target.slot) {
            ColorSlot.PRIMARY -> style.primaryArgb
            ColorSlot.SECONDARY -> style.secondaryArgb ?: lighten(style.primaryArgb)
            ColorSlot.BACKGROUND_PRIMARY -> style.backgroundPrimaryArgb ?: 0xFFFFFFFF
            ColorSlot.BACKGROUND_SECONDARY ->
                style.backgroundSecondaryArgb ?: lighten(style.backgroundPrimaryArgb ?: 0xFFFFFFFF)
        }
        // The picker is shown only while editTarget is set, and both cancel and confirm clear it
        // to close the dialog.
        ColorPicker(
            label = target.label,
            color = argb,
            onDismiss = { editTarget = null },
            onChange = { newArgb ->
                val base = withSubjectKey(styles[target.subjectKey], fallback)
                val updated = when (target.slot) {
                    // Only the edited slot changes. The base comes from withSubjectKey, so a
                    // subject with no saved style is first saved as its default plus this one
                    // colour.
                    ColorSlot.PRIMARY -> base.copy(primaryArgb = newArgb)
                    ColorSlot.SECONDARY -> base.copy(secondaryArgb = newArgb)
                    ColorSlot.BACKGROUND_PRIMARY -> base.copy(backgroundPrimaryArgb = newArgb)
                    ColorSlot.BACKGROUND_SECONDARY -> base.copy(backgroundSecondaryArgb = newArgb)
                }
                onSaveStyle(updated)
                editTarget = null
            }
        )
    }
}

/**
 * Draws a sample schedule row with the subject's background brush, an accent bar and the subject
 * title.
 */
@Composable
fun SubjectPreview(title: String, style: SubjectStyle) {
    val background = backgroundBrush(style)
    // A style without textArgb uses the theme's primary text colour.
    val textColor = style.textArgb?.let { Color(it) } ?: AppColors.textPrimary
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(background)
            .border(1.dp, AppColors.outline, RoundedCornerShape(14.dp))
            .padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(UiTokens.rowSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The accent bar uses textBrush, so it shows the primary colour alone or a
        // primary-to-secondary gradient.
        Box(
            modifier = Modifier
                .width(UiTokens.accentBarWidth)
                .height(UiTokens.accentBarHeight)
                .clip(RoundedCornerShape(3.dp))
                .background(textBrush(style))
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(7.dp)
        ) {
            Text(
                text = title,
                color = textColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 20.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // A fixed sample time range drawn at 62% of the text colour's opacity.
            Text(
                text = "07:30 – 08:20",
                color = textColor.copy(alpha = 0.62f),
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 14.sp
            )
        }
    }
}

/**
 * Builds the default style for a subject from its position: a cycled base colour, a white
 * background and a fixed dark text colour, with no secondary colours.
 */
fun defaultStyle(colorIndex: Int, subjectKey: String): SubjectStyle {
    // The modulo wraps positions past the list, for example index 15 gives 15 % 14 = 1, the second
    // colour.
    val base = defaultColors[colorIndex % defaultColors.size]
    return SubjectStyle(
        subjectKey = subjectKey,
        primaryArgb = base,
        backgroundPrimaryArgb = 0xFFFFFFFF,
        textArgb = 0xFF0F1419
    )
}

/**
 * Returns subject names trimmed and in first-seen order, skipping blank ones. Because distinct
 * runs after trim, " Math" and "Math" count as one subject.
 */
fun flattenClasses(schedule: Schedule): List<String> =
    schedule.classes.asSequence()
        .filterNot { it.subject.isBlank() }
        .map { it.subject.trim() }
        .filter { it.isNotEmpty() }
        .distinct()
        .toList()

// Raises each RGB channel by a fixed amount, keeping alpha.
fun lighten(color: Long): Long {
    val base = Color(color)
    val amount = 0.16f
    // Channels are in 0..1, so 0.50 becomes 0.66, while 0.90 would give 1.06 and is clamped to 1.
    val r = (base.red + amount).coerceAtMost(1f)
    val g = (base.green + amount).coerceAtMost(1f)
    val b = (base.blue + amount).coerceAtMost(1f)
    // The mask undoes the sign extension of a negative ARGB Int so the result matches the
    // 0xAARRGGBB Long form.
    return Color(r, g, b, base.alpha).toArgb().toLong() and 0xFFFFFFFFL
}

/**
 * Uses a two-stop linear gradient only when a second background colour is set, and otherwise a
 * solid brush. A missing first background falls back to the theme surface.
 */
fun backgroundBrush(style: SubjectStyle): Brush {
    val start = style.backgroundPrimaryArgb?.let { Color(it) } ?: AppColors.surface
    val end = style.backgroundSecondaryArgb
    return if (end != null) Brush.linearGradient(listOf(start, Color(end))) else SolidColor(start)
}

/**
 * Uses a primary-to-secondary gradient when a secondary colour exists, and otherwise the solid
 * primary colour.
 */
fun textBrush(style: SubjectStyle): Brush {
    val second = style.secondaryArgb
    return if (second != null) {
        Brush.linearGradient(listOf(Color(style.primaryArgb), Color(second)))
    } else {
        SolidColor(Color(style.primaryArgb))
    }
}

// Takes the fallback's subject key; unless already captured, also stores the current colours as the originals.
fun withSubjectKey(style: SubjectStyle?, fallback: SubjectStyle): SubjectStyle {
    // With no stored style, the fallback is used as is.
    val base = style ?: fallback
    // Once originals are captured they are never overwritten, so later edits keep the first
    // recorded colours.
    if (base.originalCaptured) {
        return base.copy(subjectKey = fallback.subjectKey)
    }
    // The positional arguments rely on SubjectStyle's constructor order: the key, then the five
    // current colours, then the same five again as originals, then the captured flag set to true.
    return base.copy(
        fallback.subjectKey,
        base.primaryArgb,
        base.secondaryArgb,
        base.backgroundPrimaryArgb,
        base.backgroundSecondaryArgb,
        base.textArgb,
        base.primaryArgb,
        base.secondaryArgb,
        base.backgroundPrimaryArgb,
        base.backgroundSecondaryArgb,
        base.textArgb,
        true
    )
}
