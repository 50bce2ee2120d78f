// Bridge: kotlin.comparisons compareValues, Compose's Modifier.alpha, an icon getter and an inlined icon builder's cache field, under their obfuscated holder name;
// with the app's members merged into it (a flag state's value, a name's colour, the exam card, the subject key).
package bd;

import androidx.compose.ui.Modifier;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ContentCopyKt;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.comparisons.ComparisonsKt;

public final class c0_2 {
    private c0_2() {
    }

    /** The "Filled.ArrowCircleRight" vector, built once by its caller. */
    public static ImageVector a_3;

    public static Modifier j0(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }

    /** Icons.Filled.ContentCopy (a card's duplicate action). */
    public static ImageVector T0() {
        return ContentCopyKt.getContentCopy(Icons.Filled.INSTANCE);
    }

    /** A subject's key (SubjectNormalizer.normalize): ScheduleFieldMapper's kind 24 keys a class by it. */
    public static String f1(String subject) {
        return com.belmelix.model.SubjectNormalizer.INSTANCE.normalize(subject);
    }

    public static <T extends Comparable<?>> int t0(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** A flag state's value. */
    public static boolean d0(androidx.compose.runtime.State state) {
        return (Boolean) state.getValue();
    }

    /** The palette's colour of a subject's name, packed. */
    public static long h0(String name) {
        return app.schedule.ui2.DayListCalls.resolveSubjectColor(null, name);
    }

    /** An exam's card (ExamRepository.examCard) in its lowered form. */
    public static void n(com.belmelix.model.AcademicExam exam, boolean showsAction, kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function0 onDelete, androidx.compose.runtime.Composer composer, int changed) {
        app.academic.data.ExamRepository.examCard(exam, showsAction, onOpen, onDelete, composer, changed);
    }
}
