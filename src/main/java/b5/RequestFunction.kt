/*
 * Wraps a PlannerViewModel receiver as a two-argument callable for suspending saves, where the
 * second argument is the continuation. Kind 3 calls saveTask and kind 4 calls saveExam, and either
 * result is returned unchanged. Any other kind returns Unit without calling anything. The short
 * constructor reports a name and signature chosen by kind, describing every kind other than 4 as
 * the task save.
 */
package b5

import com.belmelix.model.AcademicExam
import com.belmelix.model.AcademicTask
import kotlin.jvm.internal.j_2
import app.main.PlannerViewModel
import app.functions.e_2

/** Bound two-argument function references; [kind] selects the target that is invoked. */
class RequestFunction : j_2, e_2 {
    val kind: Int

    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int
    ) : super(arity, flags, owner, receiver, name, signature) {
        this.kind = kind
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        // Only kinds 3 and 4 do work, and both cast their arguments first, so a mismatched entity
        // type throws before any save starts.
        when (kind) {
            3 -> {
                val task = first as AcademicTask
                val continuation = second as ed.d_2
                // The reference runs saveTask with this continuation: COROUTINE_SUSPENDED or the
                // finished Result.
                return (PlannerViewModel::saveTask as (Any?, Any?, Any?) -> Any?)(receiver, task, continuation)
            }
            4 -> {
                val exam = first as AcademicExam
                val continuation = second as ed.d_2
                // The exam save is passed through like the task save, so the caller must handle a
                // suspended return the same way.
                return (PlannerViewModel::saveExam as (Any?, Any?, Any?) -> Any?)(receiver, exam, continuation)
            }
            else -> return Unit
        }
    }

    /**
     * Arity 2 counts the continuation as well as the saved entity.
     */
    constructor(receiver: Any?, kind: Int) : super(
        2,
        0,
        PlannerViewModel::class.java,
        receiver,
        when (kind) {
            4 -> "saveExamFromEditor"
            else -> "saveTaskFromEditor"
        },
        when (kind) {
            4 -> "saveExamFromEditor-gIAlu-s(Lcom/belmelix/model/AcademicExam;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            else -> "saveTaskFromEditor-gIAlu-s(Lcom/belmelix/model/AcademicTask;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        }
    ) {
        this.kind = kind
    }
}
