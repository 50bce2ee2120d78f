package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.academic.ui.TopicStatusContent
import app.theme.ExamCardDimens
import com.belmelix.model.ExamTopic
import com.belmelix.model.ExamTopicStatus

/** One study topic of an exam: its title and status; a tap opens the menu that changes the status. */
@Composable
fun ExamTopicRow(topic: ExamTopic, onStatusChange: (ExamTopicStatus) -> Unit) {
    val expanded = remember { mutableStateOf(false) }
    BoxWithConstraints(
        Modifier.fillMaxWidth().clickable { expanded.value = true }
            .padding(horizontal = ExamCardDimens.padding, vertical = 12.dp),
    ) {
        TopicStatusContent(expanded, topic, onStatusChange)(this)
    }
}
