/*
 * Draws the "Actividad académica" section title and then a full-width surface in AppColors.surface
 * with the card shape, whose body is an AcademicExamContent built from this item's startIndex,
 * count and exam.
 */
package app.schedule.ui2

import com.belmelix.model.AcademicExam
import components.SectionTitle
import p1.v6_2
import theme.AppColors
import theme.AppShapes
import s1.*
import l2.a

class AcademicExamItem(
    val startIndex: Int,
    val count: Int,
    val exam: AcademicExam,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, flags: Any?): Any? {
        val composer = composerArg as s1.o_2
        val changed = (flags as Number).toInt()
        // Flags 16 mask to 16, so composer.R() runs instead of drawing when composer.D() also
        // returns true; flags 0 or 17 mask to 0 or 17 and always draw.
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.R()
        } else {
            SectionTitle("Actividad académica", composer, 6)
            val fillWidth = androidx.compose.foundation.layout.c_2.a
            val color = AppColors.surface.a
            val shape = AppShapes.card
            v6_2.a(
                fillWidth, shape, color, 0L, 0.0f, 0.0f, null,
                a2.d_2.c(-667533163, AcademicExamContent(startIndex, count, exam), composer), composer, 12582918, 120,
            )
        }
        return Unit
    }
}
