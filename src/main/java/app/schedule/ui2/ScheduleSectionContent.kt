/*
 * Draws one of several small label pieces, icons, headers or centered texts, picked by an integer
 * variant, while dark switches colors, icons or padding depending on the variant. A single class
 * serves every variant, so callers choose the look by passing the number instead of calling
 * separate composables.
 */
package app.schedule.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.exams.ui.ColorTokens
import app.exams.ui.ComponentTokens
import app.ocr.ScheduleIcons
import app.compose.RemoveIcons
import app.compose.ImageVectors

/**
 * The secondary constructor takes label before dark; since String and Boolean differ, both
 * argument orders resolve. Variant 0 is a row with a section icon and a label that fills the
 * remaining width, and dark picks accent or muted for both. Variant 1 is only an icon whose
 * description names the label, with dark choosing the active icon. Variant 2 is a centered label
 * with 8 dp padding; variant 3 is a compact 13 sp label capped at two lines. Variant 4 is header
 * text followed by an icon. Any other value, such as 5 or -1, gives plain text; there, as in 4,
 * dark changes only vertical padding.
 */
class ScheduleSectionContent(val dark: Boolean, val label: String, val variant: Int) : @Composable () -> Unit { constructor(label: String, dark: Boolean, variant: Int) : this(dark, label, variant); @Composable override fun invoke() { when (variant) { 0 -> Row(modifier = Modifier.fillMaxWidth().padding(14.dp), verticalAlignment = Alignment.CenterVertically) { Icon(imageVector = RemoveIcons.sectionIcon(), contentDescription = null, modifier = Modifier.size(20.dp), tint = if (dark) ColorTokens.accent else ColorTokens.accentMuted); Spacer(modifier = Modifier.width(10.dp)); Text(text = label, modifier = Modifier.weight(1f), color = if (dark) ColorTokens.accent else ColorTokens.accentMuted, fontWeight = FontWeight.SemiBold) }; 1 -> Icon(imageVector = if (dark) RemoveIcons.colorIconActive() else ImageVectors.colorIcon(), contentDescription = "Configurar color de $label", modifier = Modifier.padding(14.dp)); 2 -> Box(modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp), contentAlignment = Alignment.Center) { Text(text = label, color = if (dark) ColorTokens.textPrimary else ColorTokens.textSecondary, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center) }; 3 -> Box(modifier = Modifier.padding(horizontal = 4.dp, vertical = 9.dp), contentAlignment = Alignment.Center) { Text(text = label, color = if (dark) ColorTokens.textPrimary else ColorTokens.textSecondary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center, lineHeight = 16.sp, maxLines = 2) }; 4 -> Row(modifier = Modifier.padding(horizontal = ComponentTokens.horizontalPadding, vertical = if (dark) ComponentTokens.verticalPaddingDark else ComponentTokens.verticalPadding), horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) { Text(text = label, color = ColorTokens.headerText, fontWeight = FontWeight.Normal); Icon(imageVector = ScheduleIcons.headerIcon(), contentDescription = null, modifier = Modifier.size(18.dp), tint = ColorTokens.headerText) }; else -> Text(text = label, modifier = Modifier.padding(horizontal = ComponentTokens.horizontalPadding, vertical = if (dark) ComponentTokens.verticalPaddingDark else ComponentTokens.verticalPadding), color = ColorTokens.textPrimary, fontWeight = FontWeight.Normal) } } }
