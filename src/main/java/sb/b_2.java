// Bridge: foundation's LazyColumn (lowered form), Modifier.clip, three Material icons, Glance's Text (lowered form), width and fillMaxHeight.
package sb;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.LightModeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.SizeModifiersKt;
import androidx.glance.text.TextKt;
import androidx.glance.text.TextStyle;
import kotlin.jvm.functions.Function1;

/**
 * Static entry points mixing Compose foundation, Material icons and Glance helpers.
 */
public final class b_2 {
    /** LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content). */
    public static void d(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        // false fills reverseLayout, which this bridge does not take, and OR-ing 0b1000 sets bit
        // 3, that slot's defaults bit, so the library applies its own default; for example,
        // defaults 0b0001 becomes 0b1001.
        LazyDslKt.LazyColumn(modifier, state, contentPadding, false, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults | 0b1000);
    }

    /** Modifier.clip(shape). */
    public static Modifier k(Modifier modifier, Shape shape) {
        // Returns a chain clipped to shape; the modifier passed in is left as it was.
        return ClipKt.clip(modifier, shape);
    }

    /** Icons.AutoMirrored.Filled.ArrowBack. */
    public static ImageVector y() {
        // AutoMirrored variant: the icon is flipped in right-to-left layouts.
        return ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }

    /** Icons.Filled.Delete. */
    public static ImageVector z() {
        // Reads the extension property on the Icons.Filled singleton.
        return DeleteKt.getDelete(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.LightMode. */
    public static ImageVector A() {
        // Same access pattern as z, for the light-mode icon.
        return LightModeKt.getLightMode(Icons.Filled.INSTANCE);
    }

    /** Glance's Text(text, modifier, style, maxLines). */
    public static void g(String text, GlanceModifier modifier, TextStyle style, int maxLines, Composer composer, int changed, int defaults) {
        // Both masks go through unchanged, so their bits follow Glance Text's own parameter order:
        // text, modifier, style, maxLines.
        TextKt.Text(text, modifier, style, maxLines, composer, changed, defaults);
    }

    /** GlanceModifier.width(dp.dp). */
    public static GlanceModifier H(int dp) {
        // Takes no base modifier, so the caller chains the result onto another; dp is a whole
        // number of dp, such as 12 for 12.dp.
        return t5.GlanceKt.widthDp(dp);
    }

    /** GlanceModifier.fillMaxHeight(). */
    public static GlanceModifier v(GlanceModifier modifier) {
        // Appends fillMaxHeight to the given chain and returns the result.
        return SizeModifiersKt.fillMaxHeight(modifier);
    }
}
