// Bridge: kotlin.collections' list builder (createListBuilder, build), three Material icons, the cache field of an inlined icon builder, and Glance's Column (lowered form).
package jb;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowUpKt;
import androidx.compose.material.icons.filled.RadioButtonUncheckedKt;
import androidx.compose.material.icons.filled.VisibilityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.glance.GlanceModifier;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

public final class a0_2 {
    private a0_2() {
    }

    public static <E> List<E> h(List<E> builder) {
        return CollectionsKt.build(builder);
    }

    public static <E> List<E> k() {
        return CollectionsKt.createListBuilder();
    }

    /** The "Filled.ArrowBackIosNew" vector, built once by its caller. */
    public static ImageVector e;

    /** Icons.Filled.KeyboardArrowUp. */
    public static ImageVector t() {
        return KeyboardArrowUpKt.getKeyboardArrowUp(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.RadioButtonUnchecked. */
    public static ImageVector u() {
        return RadioButtonUncheckedKt.getRadioButtonUnchecked(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Visibility. */
    public static ImageVector v() {
        return VisibilityKt.getVisibility(Icons.Filled.INSTANCE);
    }

    /** Glance's Column(modifier, verticalAlignment, content). */
    public static void a(GlanceModifier modifier, int verticalAlignment, Function3 content, Composer composer, int changed) {
        t5.GlanceKt.column(modifier, verticalAlignment, content, composer, 0);
    }
}
