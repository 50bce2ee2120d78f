/*
 * Lays out one task card and picks, from the available width and the font scale, between a wide
 * row and TaskCardNarrow. The wide row has an accent bar, then a weighted text column with the
 * title, group badge, subject, author and a meta line. A trailing column holds the status toggle,
 * due date, optional time line and edit/delete buttons, with a chevron at the end when those
 * buttons are hidden. isHighlighted restyles the title and the toggle icon. The callbacks are
 * wired straight to their buttons, and enabled gates every one of them.
 */
package app.academic.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.belmelix.model.AcademicTask
import com.belmelix.model.TaskPriority
import com.belmelix.model.TaskStatus
import java.util.Locale
import app.exams.ui.ColorTokens
import app.exams.ui.TaskCardTokens
import r3.d
import r3.e
import r3.f

@Composable
fun BoxWithConstraintsScope.TaskCardContent(
    task: AcademicTask,
    showTimeDetails: Boolean,
    accentColor: Color,
    enabled: Boolean,
    showActions: Boolean,
    onEdit: () -> Unit,
    onToggleStatus: () -> Unit,
    onDelete: () -> Unit,
    isHighlighted: Boolean
) {
    // Worked example: a 400dp card at font scale 1.3 gets the wide row. At scale 1.5 the same card
    // falls back to TaskCardNarrow, because the wide row then needs 600dp.
    val fontScale = LocalDensity.current.fontScale
    // The wide layout needs at least 360dp, and 600dp when the font scale is large
    if (maxWidth >= 360.dp && (fontScale < 1.5f || maxWidth >= 600.dp)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = TaskCardTokens.cardHorizontalPadding,
                    vertical = TaskCardTokens.cardVerticalPadding
                ),
            horizontalArrangement = Arrangement.spacedBy(TaskCardTokens.cardContentSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This is a fixed-size bar in accentColor, the same colour used for the subject text
            // below.
            Box(
                modifier = Modifier
                    .width(TaskCardTokens.accentBarWidth)
                    .height(TaskCardTokens.accentBarHeight)
                    .background(accentColor, TaskCardTokens.accentBarShape)
            )

            // weight(1f) gives this column whatever width the bar, the trailing column and the
            // chevron leave over. Long text then ellipsizes instead of pushing the trailing
            // controls off the card.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(TaskCardTokens.textSpacing)
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(7.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A highlighted task gets a secondary-coloured, struck-through title and, in
                    // the toggle below, the filled check icon.
                    val supportText = if (isHighlighted) ColorTokens.secondaryColor else ColorTokens.primaryColor
                    // weight(1f, fill = false) lets the title shrink to make room for the badge
                    // without stretching when it is short. The badge therefore sits right after
                    // the text, and the title is capped at two lines.
                    Text(
                        text = task.title,
                        modifier = Modifier.weight(1f, fill = false),
                        color = supportText,
                        fontSize = TaskCardTokens.titleFontSize,
                        fontWeight = FontWeight.e,
                        textDecoration = if (isHighlighted) TextDecoration.LineThrough else null,
                        lineHeight = TaskCardTokens.titleLineHeight,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )

                    if (task.isGroupTask) {
                        // A 999dp corner radius is larger than half of any badge height, so the
                        // badge is drawn as a fully rounded pill.
                        Surface(
                            shape = RoundedCornerShape(999.dp),
                            color = ColorTokens.groupBadgeColor
                        ) {
                            Text(
                                text = "Grupo",
                                modifier = Modifier.padding(horizontal = 6.dp)
                            )
                        }
                    }
                }

                Text(
                    text = task.subject,
                    color = accentColor,
                    fontSize = TaskCardTokens.subjectFontSize,
                    fontWeight = FontWeight.d,
                    lineHeight = TaskCardTokens.subjectLineHeight,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                // The author line needs both a group task and a createdByName that is not null,
                // empty or whitespace. Otherwise nothing is drawn.
                if (task.isGroupTask && !task.createdByName.isNullOrBlank()) {
                    Text(
                        text = "Por ${task.createdByName}",
                        color = ColorTokens.secondaryColor,
                        fontSize = TaskCardTokens.authorFontSize,
                        fontWeight = FontWeight.d,
                        lineHeight = TaskCardTokens.authorLineHeight,
                        maxLines = 1
                    )
                }

                Row(
                    horizontalArrangement = Arrangement.spacedBy(7.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only IN_PROGRESS uses the in-progress colour. Every other status is drawn in
                    // the secondary colour.
                    Text(
                        text = task.status.displayName,
                        color = if (task.status == TaskStatus.IN_PROGRESS) ColorTokens.inProgressColor else ColorTokens.secondaryColor,
                        fontSize = TaskCardTokens.metaFontSize,
                        fontWeight = FontWeight.f,
                        lineHeight = TaskCardTokens.metaLineHeight
                    )

                    // Medium priority shows no label. Other priorities are lowercased with
                    // Locale.ROOT so the result does not depend on the device locale; a
                    // displayName of "Alta" becomes "Prioridad alta". HIGH also gets the
                    // high-priority colour.
                    if (task.priority != TaskPriority.MEDIUM) {
                        val priorityLabel = task.priority.displayName.lowercase(Locale.ROOT)
                        Text(
                            text = "Prioridad $priorityLabel",
                            color = if (task.priority == TaskPriority.HIGH) ColorTokens.highPriorityColor else ColorTokens.secondaryColor,
                            fontSize = TaskCardTokens.metaFontSize,
                            fontWeight = FontWeight.f,
                            lineHeight = TaskCardTokens.metaLineHeight
                        )
                    }

                    // Progress counts the completed items against the total, so 2 done out of 5
                    // reads "2/5 pasos". An empty checklist shows nothing, never "0/0".
                    if (task.checklist.isNotEmpty()) {
                        val done = task.checklist.count { it.completed }
                        Text(
                            text = "$done/${task.checklist.size} pasos",
                            color = ColorTokens.secondaryColor,
                            fontSize = TaskCardTokens.metaFontSize,
                            fontWeight = FontWeight.f,
                            lineHeight = TaskCardTokens.metaLineHeight
                        )
                    }
                }
            }

            // This trailing column is right-aligned, so its rows of different widths line up
            // against the card's end edge.
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.End
            ) {
                // The toggle is drawn even when the card is disabled, but it ignores taps while
                // enabled is false.
                IconButton(
                    onClick = onToggleStatus,
                    modifier = Modifier.size(TaskCardTokens.toggleButtonSize),
                    enabled = enabled
                ) {
                    Icon(
                        imageVector = if (isHighlighted) Icons.Filled.CheckCircle else Icons.Outlined.CheckCircle,
                        contentDescription = null
                    )
                }

                Row(
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The small icon depends only on isGroupTask and is tinted like the due text
                    // beside it.
                    Icon(
                        imageVector = if (task.isGroupTask) a7.i0_2.p() else y.c_2.Z(),
                        contentDescription = null,
                        modifier = Modifier.size(15.dp),
                        tint = ColorTokens.secondaryColor
                    )
                    // The due text comes from taskDueText and is kept to a single line.
                    Text(
                        text = taskDueText(task),
                        color = ColorTokens.secondaryColor,
                        fontSize = TaskCardTokens.dateFontSize,
                        fontWeight = FontWeight.d,
                        lineHeight = TaskCardTokens.dateLineHeight,
                        maxLines = 1
                    )
                }

                // The time line appears only for tasks that carry a time. It receives
                // isHighlighted and showTimeDetails unchanged.
                if (task.includesTime) {
                    TaskDueTimeLine(task, isHighlighted, showTimeDetails)
                }

                // Edit and delete use 40dp buttons. The delete icon switches from the
                // high-priority colour to secondary when the card is disabled.
                if (showActions) {
                    Row {
                        IconButton(
                            onClick = onEdit,
                            modifier = Modifier.size(40.dp),
                            enabled = enabled
                        ) {
                            Icon(
                                imageVector = Icons.Outlined.Edit,
                                contentDescription = "Editar"
                            )
                        }
                        IconButton(
                            onClick = onDelete,
                            modifier = Modifier.size(40.dp),
                            enabled = enabled
                        ) {
                            Icon(
                                imageVector = Icons.Outlined.Delete,
                                contentDescription = null,
                                tint = if (enabled) ColorTokens.highPriorityColor else ColorTokens.secondaryColor
                            )
                        }
                    }
                }
            }

            // The chevron shows exactly when the action buttons are hidden, so every wide card
            // ends with one or the other.
            if (!showActions) {
                Icon(
                    imageVector = c0.g_2.B(),
                    contentDescription = null,
                    modifier = Modifier.width(TaskCardTokens.chevronWidth),
                    tint = ColorTokens.tertiaryColor
                )
            }
        }
    } else {
        // The narrow layout receives the task, flags and callbacks in this order, and
        // isHighlighted is not among them.
        TaskCardNarrow(
            task,
            showTimeDetails,
            accentColor,
            enabled,
            showActions,
            onEdit,
            onToggleStatus,
            onDelete
        )
    }
}
