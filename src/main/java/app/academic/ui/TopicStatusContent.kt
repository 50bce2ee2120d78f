/*
 * Shows an exam topic's title beside or above its status badge, with a dropdown for picking a new
 * status. A mode-1 instance draws the title and badge from a BoxWithConstraints scope and hosts a
 * DropdownMenu whose open flag lives in expandedState. The menu's content is a second, mode-0
 * instance sharing the same state, topic and callback, and it lists each ExamTopicStatus as a menu
 * item. Item clicks and menu dismissal are handled by ScheduleLambda and ScheduleLambda2 objects
 * built from that shared state.
 */
package app.academic.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.academic.components.TopicStatusBadge
import app.academic.exams.TopicStatusOptionMark
import app.academic.exams.TopicStatusOptionText
import app.academic.tasks.ScheduleLambda
import app.exams.ui.ColorTokens
import com.belmelix.model.ExamTopic
import com.belmelix.model.ExamTopicStatus

class TopicStatusContent private constructor(
    private val mode: Int,
    private val expandedState: MutableState<Boolean>,
    private val topic: ExamTopic,
    private val onStatusChange: (ExamTopicStatus) -> Unit,
) {

    /**
     * The two public constructors differ only in argument order: placing topic before
     * onStatusChange selects mode 1, the title-and-badge layout.
     */
    constructor(
        expandedState: MutableState<Boolean>,
        topic: ExamTopic,
        onStatusChange: (ExamTopicStatus) -> Unit,
    ) : this(
        mode = 1,
        expandedState = expandedState,
        topic = topic,
        onStatusChange = onStatusChange,
    )

    /**
     * Placing onStatusChange before topic selects mode 0, the menu items.
     */
    constructor(
        expandedState: MutableState<Boolean>,
        onStatusChange: (ExamTopicStatus) -> Unit,
        topic: ExamTopic,
    ) : this(
        mode = 0,
        expandedState = expandedState,
        topic = topic,
        onStatusChange = onStatusChange,
    )

    // Mode 0 is the dropdown menu content; any other mode is the BoxWithConstraints content.
    @Composable
    operator fun invoke(scope: Any) {
        when (mode) {
            0 -> {
                invokeCounts()
            }
            else -> {
                // Mode-1 callers must pass a BoxWithConstraintsScope, because any other scope
                // throws ClassCastException here, while mode 0 ignores the scope.
                invokeColor(scope as BoxWithConstraintsScope)
            }
        }
    }

    @Composable
    private fun invokeColor(scope: BoxWithConstraintsScope) {
        // Stack title and status when space is narrow or the font is scaled up
        val stacked = scope.maxWidth < 330.dp || LocalDensity.current.fontScale >= 1.5f

        // For example, 320 dp wide at font scale 1.0 stacks, and 400 dp at scale 1.5 stacks too.
        // Only a width of 330 dp or more combined with a scale below 1.5 keeps a single row.
        if (stacked) {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(
                    text = topic.title,
                    color = ColorTokens.titleColor,
                    fontSize = 16.sp,
                    lineHeight = 21.sp,
                )

                TopicStatusBadge(topic.status)
            }
        } else {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) lets the title take all the width the badge leaves, so the badge
                // stays at the row's end.
                Text(
                    text = topic.title,
                    modifier = Modifier.weight(1f),
                    color = ColorTokens.titleColor,
                    fontSize = 16.sp,
                    lineHeight = 21.sp,
                )

                TopicStatusBadge(topic.status)
            }
        }

        // The dismiss handler is remembered per expandedState, so a new handler object is not
        // built on every recomposition.
        DropdownMenu(
            expanded = expandedState.value,
            onDismissRequest = remember(expandedState) { ScheduleLambda2(3, expandedState) },
        ) {
            // The argument is the DropdownMenu's column scope, which the mode-0 instance never
            // reads.
            TopicStatusContent(expandedState, onStatusChange, topic)(this)
        }
    }

    @Composable
    private fun invokeCounts() {
        // One item is drawn per enum entry, in declaration order, and status is among the remember
        // keys so each item keeps its own click handler.
        ExamTopicStatus.entries.forEach { status ->
            DropdownMenuItem(
                text = { TopicStatusOptionText(status) },
                onClick = remember(expandedState, onStatusChange, status) {
                    ScheduleLambda(onStatusChange, status, expandedState, 7)
                },
                trailingIcon = { TopicStatusOptionMark(status, topic) },
            )
        }
    }
}
