/*
 * Renders one of two Compose card bodies for an academic task, a status-and-priority section or a
 * checklist section, as a two-argument function object. The public constructor that is called
 * fixes a variant code, and the stored composable lambda switches on it. Both bodies share the
 * same task, change callback and enabled flag. Edits leave only through handler objects built from
 * the task and onStatusChange, and invoke forwards the caller's composer arguments to the lambda.
 */
package app.academic.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Flag
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.filled.CheckCircle
import app.exams.ui.ColorTokens
import app.exams.ui.ImageVectors
import app.exams.ui.ExamRepository
import app.compose.CheckIcons
import com.belmelix.model.AcademicTask
import com.belmelix.model.CallbackLambda
import com.belmelix.model.TaskPriority
import com.belmelix.model.TaskStatus
import java.util.Locale
import p1.g
import p1.l
import r3.Q
import r3.d
import r3.e
import r3.f

/**
 * The primary constructor is private, so variant is only ever 0 or 1.
 */
class TaskDetailContent3 private constructor(private val variant: Int,private val task: AcademicTask,private val onStatusChange: (AcademicTask) -> Unit,private val enabled: Boolean
) : (Any?, Any?) -> Any? {
    /**
     * The two public constructors differ only in parameter order, and that order picks the
     * variant: passing (task, callback, true) builds the status section.
     */
    constructor(task: AcademicTask, onStatusChange: (AcademicTask) -> Unit, enabled: Boolean) : this(0, task, onStatusChange, enabled)
    /**
     * Passing (task, true, callback) builds the checklist section.
     */
    constructor(task: AcademicTask, enabled: Boolean, onStatusChange: (AcademicTask) -> Unit) : this(1, task, onStatusChange, enabled)

    /**
     * The lambda is built once per instance and reads the constructor values each time it runs.
     */
    private val content: @Composable () -> Unit = {
        when(variant){
            0->{
                Column(
                    Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        "Estado y prioridad",
                        fontWeight = FontWeight.Q,
                        style = MaterialTheme.typography.g,
                    )
                    // The labels and the selected index both come from TaskStatus.entries, so
                    // segment positions line up with enum order. Every segment gets the same
                    // enabled flag, so a disabled card locks all of them at once.
                    ExamRepository.SegmentedSelector(
                        TaskStatus.entries.map { status -> status.displayName },
                        TaskStatus.entries.indexOf(task.status), TaskStatus.entries.map { enabled }, true,
                        CallbackLambda(7, onStatusChange, task),
                    )
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Only HIGH priority gets the dedicated vector and priority tint; every
                        // other priority shows the flag in the secondary color.
                        Icon(
                            if (task.priority == TaskPriority.HIGH) ImageVectors.highPriority() else Icons.Filled.Flag, null, tint =
                                (if (task.priority == TaskPriority.HIGH) ColorTokens.priorityHigh else ColorTokens.textSecondary),
                        )
                        Spacer(Modifier.size(9.dp))
                        Text("Prioridad ${task.priority.displayName.lowercase(Locale.ROOT)}", color = ColorTokens.textSecondary, fontWeight = FontWeight.f)
                    }
                }
            }

            else -> {
                Column(
                    Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(2.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text("Checklist", fontWeight = FontWeight.Q, style = MaterialTheme.typography.g)
                    // There is one row per item, so an empty checklist shows only the heading and,
                    // for group tasks, the note. Each click handler captures its item's index and
                    // item, and the 48 dp minimum height keeps each row a usable touch target.
                    task.checklist.forEachIndexed { index, item ->
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .heightIn(min = 48.dp)
                                .clickable(enabled = enabled, onClick = ChecklistItemToggle(task, onStatusChange, index, item)),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // A completed item gets the check-circle icon, the completed tint and
                            // a strike-through on its title.
                            Icon(if (item.completed) Icons.Filled.CheckCircle else CheckIcons.uncheckedIcon(), null, tint = (if (item.completed) ColorTokens.completed else ColorTokens.textSecondary))
                            Spacer(Modifier.size(10.dp))
                            // weight(1f) gives the title all the row width left after the icon and
                            // spacer.
                            Text(item.title, color = ColorTokens.textPrimary, fontWeight = FontWeight.d, textDecoration = (if (item.completed) TextDecoration.LineThrough else TextDecoration.None), modifier = Modifier.weight(1f))
                        }
                    }
                    // The note appears only for group tasks.
                    if (task.isGroupTask) {
                        Text(
                            "El checklist grupal se edita con control de versión para evitar sobrescribir cambios de otros integrantes.",
                            color = ColorTokens.textSecondary,
                            fontWeight = FontWeight.e,
                            style = MaterialTheme.typography.l,
                        )
                    }
                }
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any?
    {
        // A composable lambda compiles to a (Composer, Int) function, so it is run with the caller's composer and flags.
        @Suppress("UNCHECKED_CAST")
        (content as (Any?, Any?) -> Any?).invoke(p1, p2)
        // Unit is returned whatever the lambda produced.
        return Unit
    }
}
