@file:JvmName("DayListCalls")

package app.schedule.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.belmelix.model.SubjectStyle
import l2.a

// The day list's and the subject legend's pieces under the names their list items call them by.

/** A list item's click (CallbackAction's kinds). */
typealias ClickAction = CallbackAction

/** A subject of the legend: its key, its name and its classes. */
typealias SubjectEntry = SubjectSummary

/** A subject's colour as a packed value: its style's, or the palette's for its name. */
fun resolveSubjectColor(style: SubjectStyle?, name: String): Long = getSubjectColor(style, name).a

/** A subject of the legend (SubjectCard) with its colour as a packed value; a tap edits it. */
@Composable
fun subjectLegendItem(entry: SubjectSummary, color: Long, onClick: () -> Unit) = SubjectCard(entry, Color(color.toULong()), onClick)
