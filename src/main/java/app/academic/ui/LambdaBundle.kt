/*
 * A single Function1 class stands in for many small lambdas, and the kind passed at construction
 * picks the branch that runs. Each branch casts the argument to the type it expects, so a kind
 * paired with the wrong argument type fails at the cast. Branches pass Spanish labels to k3.u_2.e,
 * build string keys from task and exam ids, draw a triangle, test task completion and map tasks to
 * widget entries. The value of the chosen branch is returned.
 */
package app.academic.ui

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.widget.WidgetTask
import com.belmelix.model.AcademicExam
import com.belmelix.model.AcademicTask
import com.belmelix.model.TaskStatus
import androidx.compose.ui.graphics.Color
import oe.a

/** Single-argument lambdas; [kind] selects which one runs. */
class LambdaBundle(val kind: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            val semantics = o as SemanticsPropertyReceiver
            k3.u_2.e(semantics, "Notas privadas")
        }
        1 -> {
            val semantics = o as SemanticsPropertyReceiver
            k3.u_2.e(semantics, "Nuevo paso")
        }
        2 -> {
            val task = o as AcademicTask
            "overdue-${task.id}"
        }
        3 -> {
            val task = o as AcademicTask
            task.id
        }
        4 -> {
            val task = o as AcademicTask
            "done-${task.id}"
        }
        5 -> {
            val exam = o as AcademicExam
            "exam-${exam.id}"
        }
        6 -> {
            val semantics = o as SemanticsPropertyReceiver
            k3.u_2.e(semantics, "Día de nacimiento")
        }
        7 -> {
            val semantics = o as SemanticsPropertyReceiver
            k3.u_2.e(semantics, "Mes de nacimiento")
        }
        8 -> {
            val semantics = o as SemanticsPropertyReceiver
            k3.u_2.e(semantics, "Año de nacimiento")
        }
        9 -> {
            // Triangle pointing to the start edge, filling the canvas
            val canvas = o as DrawScope
            val path = Path()
            // On a 24×24 canvas the vertices are (24,0), (0,12) and (24,24). Because the shape
            // fills the whole draw area, the caller's size sets the triangle's size.
            path.moveTo(canvas.size.width, 0f)
            path.lineTo(0f, canvas.size.height / 2f)
            path.lineTo(canvas.size.width, canvas.size.height)
            path.close()
            // drawPath returns Unit, which becomes this branch's result.
            canvas.drawPath(path, Color.White)
        }
        10 -> {
            val semantics = o as SemanticsPropertyReceiver
            k3.u_2.d(semantics)
        }
        11 -> {
            val json = o as oe.h_2
            json.a = true
            Unit
        }
        12 -> {
            val task = o as AcademicTask
            // Returns true for every status except COMPLETED.
            task.status != TaskStatus.COMPLETED
        }
        13 -> {
            val task = o as AcademicTask
            // The six task fields are passed by position, so their order must follow WidgetTask's
            // constructor parameters.
            WidgetTask(
                task.id,
                task.title,
                task.subject,
                task.dueAt,
                task.includesTime,
                task.isGroupTask,
            )
        }
        // Kinds 14, 15 and above are the libraries' own lambdas (LambdaBundleLibrary.kt).
        else -> Unit
    }
}
