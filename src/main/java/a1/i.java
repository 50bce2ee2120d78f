// Bridge: foundation-layout Arrangement's constants.
package a1;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Holds four layout Arrangement values read once from Arrangement.INSTANCE: start for rows, top
 * for columns, and center and spaceEvenly, which fit either axis.
 */
public final class i {
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical e = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.HorizontalOrVertical f = Arrangement.INSTANCE.getSpaceEvenly();
}
