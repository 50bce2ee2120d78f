/*
 * Wraps single PlannerViewModel actions as one-argument function objects that carry a receiver, a
 * name and a JVM signature. The kind chosen at construction picks both the name and signature,
 * through the companion helpers, and the branch that invoke runs. invoke casts its argument to the
 * type that kind expects and starts a coroutine on the receiving view model. Most kinds go through
 * launchWithMessage with a fixed status message. The result is always Unit, so callers get nothing
 * back from the action.
 */
package app.layout

import androidx.lifecycle.viewModelScope
import app.main.GroupActionCoroutine
import app.main.PlannerViewModel
import app.main.VacationConfigCoroutine
import app.sync.SyncCoroutine
import com.belmelix.model.AcademicExam
import com.belmelix.model.AcademicTask
import com.belmelix.model.SubjectStyle
import com.belmelix.model.TeacherContact
import com.belmelix.model.VacationModeConfiguration
import kotlin.jvm.internal.a_2
import kotlinx.coroutines.launch

/**
 * Bound function references: kind 0 hands a [LayoutInfo] to a [ResultHolder], every other kind
 * runs one action of a [PlannerViewModel].
 */
class CourseActionReference : a_2, Function1<Any?, Any?> {
    /**
     * Fixed at construction and selects the branch of invoke. Kinds 5 and 9 do the same thing, and
     * so do kinds 6 and 10.
     */
    val kind: Int

    /**
     * Takes arity, owner, name and signature from the caller as given, instead of deriving them
     * from a kind.
     */
    constructor(arity: Int, owner: Class<*>, receiver: Any?, name: String, signature: String) :
            super(arity, owner, receiver, name, signature) {
        kind = 0
    }

    /**
     * Derives name and signature from kind, with arity 1 and PlannerViewModel as owner. The
     * receiver must be a PlannerViewModel, because every branch of invoke casts a to that type.
     */
    constructor(receiver: Any?, kind: Int) :
            super(1, PlannerViewModel::class.java, receiver, nameOf(kind), signatureOf(kind)) {
        this.kind = kind
    }

    /**
     * An argument of the wrong type throws ClassCastException from the cast in the chosen branch,
     * before any coroutine starts.
     */
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            1 -> {
                val task = p1 as AcademicTask
                val viewModel = a as PlannerViewModel
                viewModel.launchWithMessage("Tarea guardada.", SyncCoroutine(viewModel, task, null, 8))
            }

            2 -> {
                val taskId = p1 as String
                val viewModel = a as PlannerViewModel
                viewModel.launchWithMessage("Tarea eliminada.", GroupActionCoroutine(viewModel, taskId, null, 5))
            }

            3 -> {
                val exam = p1 as AcademicExam
                val viewModel = a as PlannerViewModel
                viewModel.launchWithMessage("Examen guardado.", SyncCoroutine(viewModel, exam, null, 5))
            }

            4 -> {
                val examId = p1 as String
                val viewModel = a as PlannerViewModel
                viewModel.launchWithMessage("Examen eliminado.", GroupActionCoroutine(viewModel, examId, null, 3))
            }

            5 -> {
                val contact = p1 as TeacherContact
                val viewModel = a as PlannerViewModel
                viewModel.launchWithMessage("Profesor guardado.", SyncCoroutine(viewModel, contact, null, 9))
            }

            6 -> {
                val style = p1 as SubjectStyle
                val viewModel = a as PlannerViewModel
                viewModel.launchWithMessage("Estilo guardado.", SyncCoroutine(viewModel, style, null, 7))
            }

            7 -> {
                val attachmentId = p1 as String
                val viewModel = a as PlannerViewModel
                viewModel.launchWithMessage("Archivo eliminado.", GroupActionCoroutine(viewModel, attachmentId, null, 6))
            }

            8 -> {
                val configuration = p1 as VacationModeConfiguration
                val viewModel = a as PlannerViewModel
                // Launched directly in viewModelScope with no status message, unlike every other
                // branch.
                viewModel.viewModelScope.launch(block = VacationConfigCoroutine(viewModel, configuration, null))
            }

            9 -> {
                val contact = p1 as TeacherContact
                val viewModel = a as PlannerViewModel
                viewModel.launchWithMessage("Profesor guardado.", SyncCoroutine(viewModel, contact, null, 9))
            }

            10 -> {
                val style = p1 as SubjectStyle
                val viewModel = a as PlannerViewModel
                viewModel.launchWithMessage("Estilo guardado.", SyncCoroutine(viewModel, style, null, 7))
            }

            else -> {
                val styleId = p1 as String
                val viewModel = a as PlannerViewModel
                viewModel.launchWithMessage("Estilo restaurado.", GroupActionCoroutine(viewModel, styleId, null, 4))
            }
        }
        // Each branch discards the job it starts, so this is the only value ever returned.
        return Unit
    }

    companion object {
        /**
         * Must stay in step with invoke. For example, kind 8 is named setVacationConfiguration
         * here and runs VacationConfigCoroutine there. Any kind not listed, including 1, gets
         * saveTask.
         */
        private fun nameOf(kind: Int): String = when (kind) {
            2 -> "deleteTask"
            3 -> "saveExam"
            4 -> "deleteExam"
            5 -> "saveTeacher"
            6 -> "saveSubjectStyle"
            7 -> "deleteTaskAttachment"
            8 -> "setVacationConfiguration"
            9 -> "saveTeacher"
            10 -> "saveSubjectStyle"
            11 -> "deleteSubjectStyle"
            else -> "saveTask"
        }

        /**
         * JVM method descriptor that pairs with nameOf for the same kind. The argument type is in
         * parentheses, and every entry returns kotlinx.coroutines.Job.
         */
        private fun signatureOf(kind: Int): String = when (kind) {
            2 -> "deleteTask(Ljava/lang/String;)Lkotlinx/coroutines/Job;"
            3 -> "saveExam(Lcom/belmelix/model/AcademicExam;)Lkotlinx/coroutines/Job;"
            4 -> "deleteExam(Ljava/lang/String;)Lkotlinx/coroutines/Job;"
            5 -> "saveTeacher(Lcom/belmelix/model/TeacherContact;)Lkotlinx/coroutines/Job;"
            6 -> "saveSubjectStyle(Lcom/belmelix/model/SubjectStyle;)Lkotlinx/coroutines/Job;"
            7 -> "deleteTaskAttachment(Ljava/lang/String;)Lkotlinx/coroutines/Job;"
            8 -> "setVacationConfiguration(Lcom/belmelix/model/VacationModeConfiguration;)Lkotlinx/coroutines/Job;"
            9 -> "saveTeacher(Lcom/belmelix/model/TeacherContact;)Lkotlinx/coroutines/Job;"
            10 -> "saveSubjectStyle(Lcom/belmelix/model/SubjectStyle;)Lkotlinx/coroutines/Job;"
            11 -> "deleteSubjectStyle(Ljava/lang/String;)Lkotlinx/coroutines/Job;"
            else -> "saveTask(Lcom/belmelix/model/AcademicTask;)Lkotlinx/coroutines/Job;"
        }
    }
}
