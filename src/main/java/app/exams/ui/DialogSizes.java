package app.exams.ui;

import androidx.compose.foundation.shape.RoundedCornerShape;

/**
 * All set in the static block; later fields copy earlier ones, so order matters.
 */
public abstract class DialogSizes {
    public static final float cardWidth;
    public static final float spacingLarge;
    public static final float paddingLarge;
    public static final float paddingMedium;
    public static final float spacingSmall;
    public static final float spacingTiny;
    public static final long titleTextSize;
    public static final long titleLineHeight;
    public static final long labelTextSize;
    public static final long labelLineHeight;
    public static final RoundedCornerShape titleFont;
    public static final float contentPadding;
    public static final float heightMedium;
    public static final RoundedCornerShape subtitleFont;
    public static final float subtitleSize;
    public static final long bodyTextSize;
    public static final long bodyLineHeight;
    public static final long captionTextSize;
    public static final long captionLineHeight;
    public static final RoundedCornerShape bodyFont;
    public static final float sectionPadding;
    public static final float widthMedium;
    public static final RoundedCornerShape labelFont;
    public static final float itemPadding;
    public static final float gapSmall;
    public static final float itemSpacing;
    public static final float iconSpacing;
    public static final float widthLarge;
    public static final RoundedCornerShape captionFont;

    static {
        cardWidth = 720;
        spacingLarge = 20;
        // paddingLarge copies spacingLarge, 20, and titleFont is built from it.
        paddingLarge = spacingLarge;
        paddingMedium = 16;
        spacingSmall = 7;
        spacingTiny = 4;
        titleTextSize = c0.g_2.G(28);
        titleLineHeight = c0.g_2.G(34);
        labelTextSize = c0.g_2.G(15);
        labelLineHeight = c0.g_2.G(20);
        titleFont = f1.e_2.a(paddingLarge);
        contentPadding = paddingMedium;
        heightMedium = 48;
        float f2 = 14;
        subtitleFont = f1.e_2.a(f2);
        subtitleSize = f2;
        bodyTextSize = c0.g_2.G(17);
        bodyLineHeight = c0.g_2.G(21);
        captionTextSize = c0.g_2.G(15);
        captionLineHeight = c0.g_2.G(20);
        // 18 is shared by bodyFont and labelFont.
        float f3 = 18;
        bodyFont = f1.e_2.a(f3);
        // sectionPadding, itemPadding and captionFont all trace back to paddingMedium, 16, through
        // contentPadding.
        sectionPadding = contentPadding;
        widthMedium = 54;
        labelFont = f1.e_2.a(f3);
        itemPadding = sectionPadding;
        gapSmall = 10;
        // itemSpacing copies gapSmall, 10; iconSpacing copies spacingSmall, 7.
        itemSpacing = gapSmall;
        iconSpacing = spacingSmall;
        widthLarge = 52;
        captionFont = f1.e_2.a(itemPadding);
    }
}
