/*
 * Holds shared layout constants as static fields that are set once when the class loads: float
 * sizes, long font sizes produced by c0.g_2.G, and one rounded shape. Many fields copy another
 * field's value, so several names share one number, and changing it means editing only the source
 * assignment.
 */
package app.exams.ui;

import androidx.compose.foundation.shape.RoundedCornerShape;

public abstract class SpacingTokens {
    public static final float largePadding;
    public static final float smallPadding;
    public static final float mediumPadding;
    public static final float noPadding;
    public static final long headlineFontSize;
    public static final long titleFontSize;
    public static final long headlineLineHeight;
    public static final float buttonHeight;
    public static final float iconSize;
    public static final float smallIconSize;
    public static final RoundedCornerShape largeShape;
    public static final float dividerThickness;
    public static final float itemSpacing;
    public static final float compactPadding;
    public static final long captionFontSize;
    public static final long overlineFontSize;
    public static final float tinyPadding;
    public static final float chipSpacing;
    public static final float zeroElevation;
    public static final float minTouchSize;
    public static final float avatarSize;
    public static final long bodyFontSize;
    public static final long badgeFontSize;
    public static final float dotSpacing;
    public static final float sectionSpacing;
    public static final float badgePadding;
    public static final float listSpacing;
    public static final float rowSpacing;

    // The month calendar reads these by their short names, in the order the fields are declared
    // above (m is itemSpacing ... x is dotSpacing).
    public static final float m;
    public static final float n;
    public static final long o;
    public static final long p;
    public static final float q;
    public static final float r;
    public static final float s;
    public static final float t;
    public static final float u;
    public static final long v;
    public static final long w;
    public static final float x;

    static {
        // Assignments run in textual order, and the compiler rejects reading a blank static final
        // before it is set, so each copying field must stay below its source.
        largePadding = 20;
        smallPadding = 8;
        mediumPadding = 16;
        noPadding = 0;
        // Font sizes are the longs returned by c0.g_2.G for the given whole numbers, not plain
        // floats like the spacing fields.
        headlineFontSize = c0.g_2.G(22);
        titleFontSize = c0.g_2.G(18);
        headlineLineHeight = c0.g_2.G(27);
        buttonHeight = 48;
        iconSize = 28;
        smallIconSize = 18;
        // The large shape is built from largePadding's value, 20, so changing that padding also
        // changes this shape.
        largeShape = f1.e_2.a(largePadding);
        dividerThickness = 1;
        itemSpacing = smallPadding;
        compactPadding = 10;
        captionFontSize = c0.g_2.G(11);
        overlineFontSize = c0.g_2.G(10);
        tinyPadding = 4;
        // Copy chain: smallPadding's 8 flows to itemSpacing, then chipSpacing, then rowSpacing, so
        // all three read 8.
        chipSpacing = itemSpacing;
        zeroElevation = noPadding;
        minTouchSize = buttonHeight;
        avatarSize = 36;
        bodyFontSize = c0.g_2.G(15);
        badgeFontSize = c0.g_2.G(9);
        dotSpacing = 5;
        sectionSpacing = mediumPadding;
        badgePadding = 6;
        listSpacing = compactPadding;
        rowSpacing = chipSpacing;
        // The short-name copies take values already set, giving m 8, n 10, q 4, r 8, s 0, t 48, u
        // 36 and x 5.
        m = itemSpacing;
        n = compactPadding;
        o = captionFontSize;
        p = overlineFontSize;
        q = tinyPadding;
        r = chipSpacing;
        s = zeroElevation;
        t = minTouchSize;
        u = avatarSize;
        v = bodyFontSize;
        w = badgeFontSize;
        x = dotSpacing;
    }
}
