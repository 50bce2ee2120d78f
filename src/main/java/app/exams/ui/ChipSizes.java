package app.exams.ui;

import androidx.compose.foundation.shape.RoundedCornerShape;

/**
 * Fields given a value at declaration are compile-time constants inlined into callers; the rest
 * are set once in the static block.
 */
public abstract class ChipSizes {


    public static final float cardWidth = 720;
    public static final float heightLarge = 56;
    public static final float heightMedium = 52;
    public static final float heightSmall = 48;
    public static final float spacingTiny = 8;
    public static final float widthLarge = 24;
    public static final RoundedCornerShape bodyFont;
    public static final RoundedCornerShape captionFont;
    public static final RoundedCornerShape captionFontSmall;
    public static final RoundedCornerShape labelFont;
    public static final RoundedCornerShape subtitleFont;

    public static final RoundedCornerShape tinyFont;
    public static final RoundedCornerShape titleFont;
    public static final float paddingLarge;
    public static final float spacingLarge = 20;
    public static final float spacingMedium;
    public static final float paddingMedium;
    public static final float spacingSmall = 16;
    public static final float paddingSmall;
    public static final float tinySpacing;
    public static final float textSize;
    public static final float textSizeSmall;
    public static final float widthMedium;
    public static final long shadowDuration;

    static {
        titleFont = f1.e_2.a(22);
        float f2 = 14;
        subtitleFont = f1.e_2.a(f2);
        labelFont = f1.e_2.a(f2);
        // captionFont and captionFontSmall both take spacingSmall, 16.
        captionFont = f1.e_2.a(spacingSmall);
        bodyFont = f1.e_2.a(f2);
        captionFontSmall = f1.e_2.a(spacingSmall);
        tinyFont = f1.e_2.a(13);
        float f3 = 12;
        spacingMedium = f3;
        paddingMedium = f3;
        float f4 = 10;
        paddingSmall = f4;
        tinySpacing = f4;
        paddingLarge = 20;
        textSize = f2;
        textSizeSmall = f2;
        widthMedium = 38;
        // shadowDuration comes from l2.w.b(0.22f, ColorTokens.shadowColor), so it follows that
        // value.
        shadowDuration = l2.w.b(0.22f, ColorTokens.shadowColor);
    }
}
