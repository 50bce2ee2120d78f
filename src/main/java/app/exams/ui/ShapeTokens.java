package app.exams.ui;

import androidx.compose.foundation.shape.RoundedCornerShape;

/**
 * Card shape, spacing and color constants. Aliases below must stay after their sources.
 */
public abstract class ShapeTokens {
    public static final float cardPadding;
    public static final float rowSpacing;
    public static final RoundedCornerShape cardShape;
    public static final float chipPadding;
    public static final RoundedCornerShape indicatorShape;
    public static final float itemSpacing;
    public static final float contentPadding;
    public static final float iconSize;
    public static final float smallSpacing;
    public static final float dotSize;
    public static final float badgeSize;
    public static final long titleFontSize;
    public static final long titleLineHeight;
    public static final long bodyFontSize;
    public static final long bodyLineHeight;
    public static final long captionFontSize;
    public static final long captionLineHeight;
    public static final float chipSpacing;
    public static final float tinySpacing;
    public static final float borderWidth;
    public static final float emphasisBorderWidth;
    public static final float indicatorWidth;
    public static final float tagPadding;
    public static final long cardBackgroundColor;
    public static final long mutedTextColor;
    public static final long borderColor;

    static {
        cardPadding = 14;
        rowSpacing = 11;
        cardShape = f1.e_2.a(16);
        chipPadding = 7;
        indicatorShape = f1.e_2.a(3);
        itemSpacing = 10;
        // contentPadding follows cardPadding, 14.
        contentPadding = cardPadding;
        iconSize = 17;
        smallSpacing = 9;
        dotSize = 8;
        badgeSize = 18;
        titleFontSize = c0.g_2.G(20);
        titleLineHeight = c0.g_2.G(24);
        bodyFontSize = c0.g_2.G(13);
        bodyLineHeight = c0.g_2.G(16);
        captionFontSize = c0.g_2.G(12);
        captionLineHeight = c0.g_2.G(15);
        // chipSpacing follows smallSpacing, 9. tagPadding likewise follows chipPadding, 7.
        chipSpacing = smallSpacing;
        tinySpacing = 4;
        borderWidth = 1;
        // Narrowed from a double literal to float.
        emphasisBorderWidth = (float) 1.4;
        indicatorWidth = 5;
        tagPadding = chipPadding;
        // Derived from ColorTokens.secondaryColor, so that class is initialized before this line
        // completes.
        cardBackgroundColor = l2.w.b(0.11F, ColorTokens.secondaryColor);
        // A single base color feeds both mutedTextColor (0.55F) and borderColor (0.12F), so
        // changing it moves both.
        long baseColor = ColorTokens.selectedColor;
        mutedTextColor = l2.w.b(0.55F, baseColor);
        borderColor = l2.w.b(0.12F, baseColor);
    }
}
