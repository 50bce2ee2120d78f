package app.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.PrimaryText
import app.theme.SecondaryText
import app.exams.ui.ColorTokens

/** A summary's line: its label and count. */
@Composable
fun SummaryStat(label: String, count: Int) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 11.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), color = SecondaryText, fontSize = 13.sp, fontWeight = FontWeight.Medium)
        Text(count.toString(), color = PrimaryText, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    }
}

/** The line between a summary's lines. */
@Composable
fun SummaryDivider() = HorizontalDivider(color = ColorTokens.dividerColor)
