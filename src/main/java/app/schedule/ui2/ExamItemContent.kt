/*
 * Renders the exam editing screen as a top bar with back and save actions above a centred lazy
 * list, capped in width, whose rows all come from examFormItems. The screen keeps no state of its
 * own. Notes, room, warnings and prepared are MutableState holders owned by the caller, and the
 * list rows edit them. save() hands the same holders to saveClassChanges when the top bar's save
 * action fires.
 */
package app.schedule.ui2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.components.EditorTopBar
import app.ui.theme.ExamListBottomPadding
import app.ui.theme.ExamListHorizontalPadding
import app.ui.theme.ExamListMaxWidth
import app.ui.theme.ExamListSpacing
import app.ui.theme.ExamListTopPadding
import com.belmelix.model.AcademicExam
import com.belmelix.model.Schedule
import com.belmelix.model.ScheduleClass

@Composable
internal fun ExamItemContent(
    padding: PaddingValues,
    onBack: () -> Unit,
    isEditing: Boolean,
    notes: MutableState<String>,
    onSave: (ScheduleClass) -> Unit,
    targetClass: ScheduleClass,
    room: MutableState<String>,
    code: String,
    warnings: MutableState<List<String>>,
    schedule: Schedule,
    prepared: MutableState<Boolean>,
    requiresResources: Boolean,
    index: Int,
    count: Int,
    exam: AcademicExam,
    name: String,
    context: Context
) {
    // Wraps saveClassChanges so the top bar gets a callback with no arguments. It passes the
    // MutableState holders rather than their values, so edits made after this composition are
    // still reachable when save runs.
    fun save() {
        saveClassChanges(isEditing, onSave, targetClass, code, notes, room, warnings)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
    ) {
        EditorTopBar(onBack, ::save)

        // The Column places children at the start by default. This Box with TopCenter alignment
        // centres the list once widthIn caps it at ExamListMaxWidth on wide screens.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopCenter
        ) {
            LazyColumn(
                modifier = Modifier
                    .widthIn(max = ExamListMaxWidth)
                    .fillMaxSize(),
                contentPadding = PaddingValues(
                    start = ExamListHorizontalPadding,
                    top = ExamListTopPadding,
                    end = ExamListHorizontalPadding,
                    bottom = ExamListBottomPadding
                ),
                verticalArrangement = Arrangement.spacedBy(ExamListSpacing)
            ) {
                // The form rows are added into the LazyColumn, so they scroll while the top bar
                // above stays fixed.
                examFormItems(
                    code,
                    name,
                    schedule,
                    targetClass,
                    requiresResources,
                    room,
                    notes,
                    prepared,
                    warnings,
                    index,
                    count,
                    exam,
                    context,
                    isEditing
                )
            }
        }
    }
}
