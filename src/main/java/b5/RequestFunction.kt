package b5

import ad.o_2
import com.belmelix.model.AcademicExam
import com.belmelix.model.AcademicTask
import e3.v_2
import java.net.HttpURLConnection
import kotlin.jvm.internal.j_2
import app.main.PlannerViewModel
import app.functions.e_2
import le.g
import le.i
import le.j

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
        when (kind) {
            0 -> {
                val type = first as String?
                val message = second as String?
                // Maps a credential error type to its exception.
                when (type) {
                    "GET_NO_CREDENTIALS" -> return v4.b_2(message, 5)
                    "GET_INTERRUPTED" -> return v4.b_2(message, 1)
                    "GET_CANCELED_TAG" -> return v4.a_2(message)
                }
                // Any other type, including null, gives v4.b_2 with code 3.
                return v4.b_2(message, 3)
            }
            1 -> {
                (receiver as HttpURLConnection).setRequestProperty(first as String?, second as String?)
                return Unit
            }
            2 -> {
                return v_2.d(receiver as v_2, first as j2.b_2, second as k2.d_2?)
            }
            3 -> {
                val task = first as AcademicTask
                val continuation = second as ed.d_2
                val result = (receiver as PlannerViewModel).saveTaskFromEditor(task, continuation)
                // COROUTINE_SUSPENDED passes through unchanged; only a finished result is wrapped
                // in o_2.
                return if (result !== fd.a_2.COROUTINE_SUSPENDED) o_2(result) else result
            }
            4 -> {
                val exam = first as AcademicExam
                val continuation = second as ed.d_2
                val result = (receiver as PlannerViewModel).saveExamFromEditor(exam, continuation)
                return if (result !== fd.a_2.COROUTINE_SUSPENDED) o_2(result) else result
            }
            else -> {
                val descriptor = first as le.e_2
                // toInt truncates a non-integer number.
                val index = (second as Number).toInt()
                val marker = receiver as pe.j_2
                val unmarkedNull = !descriptor.j(index) && descriptor.i(index).g()
                // The flag is stored in marker.b as well as returned.
                marker.b = unmarkedNull
                return unmarkedNull
            }
        }
    }

    /**
     * Binds a two-argument PlannerViewModel method: kind 4 names saveExamFromEditor, any other
     * saveTaskFromEditor.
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
