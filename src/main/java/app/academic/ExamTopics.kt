/*
 * Builds the composable blocks for an exam's topic card and for the check beside a topic status
 * option. A card with no topics shows only a hint. Otherwise each topic becomes a row that reports
 * status picks together with its own topic.
 */
package app.academic

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.components.ExamTopicRow
import app.theme.AppColors
import app.theme.ExamCardDimens
import com.belmelix.model.AcademicExam
import com.belmelix.model.ExamTopic
import com.belmelix.model.ExamTopicStatus

// An exam's study topics: the topics card and each status option's check, moved out of FocusableHost.

internal fun examTopicsContent(
    exam: AcademicExam,
    onTopicStatusChange: (ExamTopic, ExamTopicStatus) -> Unit
): @Composable () -> Unit = {
    if (exam.topics.isEmpty()) {
        // With no topics the card shows only this hint, with no column, using the card's padding
        // and hint sizes.
        Text(
            "Agrega temas al editar el examen.",
            Modifier.padding(ExamCardDimens.padding),
            color = AppColors.textSecondary,
            fontSize = ExamCardDimens.hintFontSize,
            lineHeight = ExamCardDimens.hintLineHeight
        )
    } else {
        Column {
            // Each row's lambda captures its own topic, so a pick on the third row reaches
            // onTopicStatusChange with the third topic.
            exam.topics.forEachIndexed { index, topic ->
                ExamTopicRow(topic, { status -> onTopicStatusChange(topic, status) })
                // Dividers only between topics, not after the last one.
                if (index != exam.topics.lastIndex) {
                    HorizontalDivider(
                        Modifier.padding(horizontal = ExamCardDimens.dividerInset),
                        color = AppColors.divider
                    )
                }
            }
        }
    }
}

/**
 * The check appears only on the option whose status equals the topic's current status; for any
 * other option the block draws nothing.
 */
internal fun topicStatusCheck(status: ExamTopicStatus, topic: ExamTopic): @Composable () -> Unit = {
    if (status == topic.status) {
        Icon(a7.i0_2.o(), null, tint = AppColors.accent)
    }
}
