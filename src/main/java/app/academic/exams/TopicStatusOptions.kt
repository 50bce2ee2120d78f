package app.academic.exams

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.academic.topicStatusCheck
import com.belmelix.model.ExamTopic
import com.belmelix.model.ExamTopicStatus

/** A status option of a topic's menu: its name. */
@Composable
fun TopicStatusOptionText(status: ExamTopicStatus) {
    Text(status.displayName)
}

/** A status option's trailing mark: the check on the topic's current status (topicStatusCheck). */
@Composable
fun TopicStatusOptionMark(status: ExamTopicStatus, topic: ExamTopic) {
    topicStatusCheck(status, topic)()
}
