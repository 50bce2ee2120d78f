/*
 * Holds shared heights, widths, spacings, four long durations and one shape for text-related
 * layouts, most as literals and the rest set in the static initializer.
 */
package app.exams.ui;

import androidx.compose.foundation.shape.RoundedCornerShape;

public abstract class TextSizes {
    public static final float heightLarge = 190;
    public static final float heightSmall = 32;
    public static final long durationLong;
    public static final long durationMedium;
    public static final long durationShort;
    public static final float spacingSmall = 22;
    public static final float spacingMedium = 24;
    public static final float spacingTiny = 14;
    public static final float paddingSmall;
    public static final RoundedCornerShape titleFont;
    public static final float iconSize;
    public static final long durationXLong;
    public static final float paddingMedium;
    public static final float heightXLarge = 126;
    public static final float spacingLarge = 28;
    public static final float widthSmall = 102;
    public static final float widthLarge = 210;
    public static final float textSize;
    public static final float borderWidth = 6;

    static {
        // 22 feeds both the titleFont shape argument and paddingSmall, so changing it moves both;
        // spacingSmall is a separate literal 22 and does not follow it.
        float f = 22;
        titleFont = f1.e_2.a(f);
        durationShort = c0.g_2.G(22);
        durationMedium = c0.g_2.G(27);
        durationLong = c0.g_2.G(15);
        durationXLong = c0.g_2.G(20);
        iconSize = 18;
        textSize = 71;
        paddingSmall = f;
        paddingMedium = 13;
    }
}
