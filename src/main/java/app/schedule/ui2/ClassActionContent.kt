/*
 * Builds a composable lambda that, when invoked, renders one piece of UI for a schedule class,
 * picked by an integer index: a scope label, icons, a delete question, a day-and-time row, a break
 * card, the subject name or a fallback day-and-time line. The class and index are captured when
 * the function is called, and the switch runs each time the lambda composes. Only index 0 accepts
 * a null class; every other branch dereferences it with !! and throws on null.
 */
package app.schedule.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FreeBreakfast
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.exams.ui.ColorTokens
import com.belmelix.model.ScheduleClass
import java.util.Locale

// Content slots for a schedule class; [index] selects which slot is rendered.
fun ClassActionContent(scheduleClass: ScheduleClass?, index: Int): @Composable () -> Unit = {
        val target = scheduleClass
        when (index) {
            // A null class gets a label for a class still being created; an existing class gets a
            // label limiting the action to that one class.
            0 -> {
                Text(
                    if (target == null) "Esta nueva clase" else "Solo esta clase",
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 9.dp),
                    fontSize = 12.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center
                )
            }
            1 -> {
                // The description names the opposite of the current state, so a break offers to
                // become a class and a class offers to become a break.
                Icon(
                    Icons.Filled.FreeBreakfast,
                    contentDescription = if (target!!.isBreak) "Convertir receso en clase" else "Convertir clase en receso",
                    tint = ColorTokens.TextSecondary
                )
            }
            2 -> {
                Icon(sb.b_2.z(), contentDescription = "Eliminar " + target!!.subject, tint = ColorTokens.Danger)
            }
            3 -> {
                val selected = target!!
                // The day name is lowercased with Locale.ROOT so it reads mid-sentence, e.g. a
                // displayName of Lunes ends the question with "del lunes?".
                Text(StringBuilder("\u00bfQuieres eliminar ").append(selected.subject).append(" del ").append(selected.day.displayName.lowercase(Locale.ROOT)).append("?").toString())
            }
            4 -> {
                val slot = target!!
                Row(Modifier.fillMaxWidth().padding(14.dp)) {
                    // The weight gives the day name all width left over by the time range, which
                    // pushes the times to the row's end.
                    Text(slot.day.displayName, Modifier.weight(1f), fontWeight = FontWeight.SemiBold)
                    Text(slot.start + "\u2013" + slot.end, color = ColorTokens.TextSecondary)
                }
            }
            5 -> {
                val breakSlot = target!!
                Row(
                    Modifier.padding(horizontal = 18.dp, vertical = 14.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The Icon inside passes no tint, so it takes this tile's contentColor.
                    Surface(
                        Modifier.size(44.dp),
                        shape = RoundedCornerShape(12.dp),
                        color = ColorTokens.SurfaceMuted,
                        contentColor = ColorTokens.TextSecondary
                    ) {
                        Box(contentAlignment = Alignment.Center) {
                            Icon(Icons.Filled.FreeBreakfast, contentDescription = null)
                        }
                    }
                    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        // Start and end are joined by a spaced en dash here, unlike the unspaced
                        // join in index 4 and the fallback.
                        Text(breakSlot.start + " \u2013 " + breakSlot.end, color = ColorTokens.TextSecondary, fontSize = 13.sp, fontWeight = FontWeight.Medium, lineHeight = 16.sp)
                        Text("Receso", color = ColorTokens.TextPrimary, fontSize = 17.sp, fontWeight = FontWeight.Medium, lineHeight = 21.sp)
                    }
                }
            }
            6 -> {
                Text(target!!.subject, fontWeight = FontWeight.SemiBold)
            }
            else -> {
                // Any index outside 0 to 6, negatives included, lands here, e.g. Martes, 08:00 and
                // 09:30 give "Martes · 08:00–09:30".
                Text("${target!!.day.displayName} \u00b7 ${target.start}\u2013${target.end}")
            }
        }
}
