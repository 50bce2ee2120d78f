/*
 * Checks the exam editor's field states and, when title and subject are filled and no save is
 * running, builds an updated copy of the exam and launches an ExamSaveJob on the given scope. Each
 * call reads the states' current values. Comma-separated topics become ExamTopic entries that
 * reuse existing topics by position. savingState is set to true before the launch and is also
 * handed to the job.
 */
package app.academic.ui

import com.belmelix.model.AcademicExam
import com.belmelix.model.ExamTopic
import com.belmelix.model.ExamType
import com.belmelix.model.Schedule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import saving.ExamSaveJob
import java.time.LocalDateTime

// Acción para guardar el examen
class ExamSaveAction(
    val exam: AcademicExam,
    val schedule: Schedule?,
    val scope: CoroutineScope,
    val titleState: s1.s0_2<String>,
    val subjectState: s1.s0_2<String>,
    val savingState: s1.s0_2<Boolean>,
    val topicsState: s1.s0_2<String>,
    val dueAtState: s1.s0_2<LocalDateTime>,
    val includesTimeState: s1.s0_2<Boolean>,
    val examTypeState: s1.s0_2<ExamType>,
    val scheduleIdState: s1.s0_2<String>,
    val onError: Function2<*, *, *>,
    val onSaved: Function0<*>,
    val editState: s1.s0_2<Boolean>
) : () -> Unit {

    override fun invoke() {
        if (!titleState.value.isBlank()) {

            if (!subjectState.value.isBlank()) {

                if (!savingState.value) {
                    // Splitting an empty string still yields one empty piece, which the filter
                    // below drops; e.g. " Álgebra, ,Geometría," ends as [Álgebra, Geometría].
                    val parsedTopics = topicsState.value.split(',')

                    val mappedTopics = ArrayList<String>(parsedTopics.size)
                    for (item in parsedTopics) {
                        mappedTopics.add(item.trim())
                    }

                    val nonEmptyTopics = ArrayList<String>()
                    for (topic in mappedTopics) {
                        if (topic.length > 0) nonEmptyTopics.add(topic)
                    }

                    val resultTopics = ArrayList<ExamTopic>(nonEmptyTopics.size)
                    var idx = 0
                    for (topicStr in nonEmptyTopics) {
                        // Topics are matched by index, not by title: the n-th kept title copies
                        // exam.topics[n] and keeps its other fields, titles past the old list's
                        // end get a fresh ExamTopic, and old topics beyond the new count are
                        // dropped.
                        val existingTopic = exam.topics.getOrNull(idx)
                        var topicRes: ExamTopic? = null

                        if (existingTopic != null) {
                            topicRes = existingTopic.copy(title = topicStr)
                        }

                        resultTopics.add(topicRes ?: ExamTopic(title = topicStr))

                        idx++
                    }

                    val trimmedTitle = titleState.value.trim()
                    val trimmedSubject = subjectState.value.trim()
                    // Clearing seconds and nanoseconds makes LocalDateTime.toString print only
                    // hours and minutes, e.g. 14:30:45.5 ends in "T14:30".
                    val dueAtIso = dueAtState.value.withSecond(0).withNano(0).toString()
                    val finalScheduleId = schedule?.id ?: exam.scheduleId

                    val examToSave = exam.copy(
                        title = trimmedTitle,
                        subject = trimmedSubject,
                        scheduledAt = dueAtIso,
                        scheduleId = finalScheduleId,
                        includesTime = includesTimeState.value,
                        type = examTypeState.value,
                        description = scheduleIdState.value,
                        topics = resultTopics
                    )

                    // Set before launching, so a second call made meanwhile stops at the
                    // savingState check and starts no duplicate job.
                    savingState.value = true

                    val saveJob = ExamSaveJob(
                        onError,
                        examToSave,
                        onSaved,
                        editState,
                        savingState,
                        null
                    )

                    scope.launch(block = saveJob)
                }
            }
        }
    }
}
