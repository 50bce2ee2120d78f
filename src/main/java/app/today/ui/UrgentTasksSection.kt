package app.today.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.academic.urgentTasksContent
import app.exams.ui.SectionCard
import com.belmelix.model.AcademicTask
import java.time.Clock

/** Today's urgent tasks (overdue or due today) in a card that opens the tasks tab. */
@Composable
fun UrgentTasksSection(tasks: List<AcademicTask>, clock: Clock, onOpenTasks: () -> Unit) =
    SectionCard(Modifier.fillMaxWidth().clickable(onClickLabel = "Abrir tareas", onClick = onOpenTasks), urgentTasksContent(tasks, clock))
