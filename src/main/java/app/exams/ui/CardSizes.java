package app.exams.ui;

import androidx.compose.foundation.shape.RoundedCornerShape;

/**
 * Fields with a value at declaration are compile-time constants and are inlined into calling
 * classes; those set in the static block are read at run time.
 */
public abstract class CardSizes {

    public static final RoundedCornerShape bodyFont;

    public static final long bodyLetterSpacing;

    public static final long captionLetterSpacing;

    public static final long chipLetterSpacing;

    public static final long labelLetterSpacing;

    public static final RoundedCornerShape headerFont;

    public static final long headerLetterSpacing;

    public static final float heightLarge = 146;

    public static final float heightMedium = 62;

    public static final long dividerLetterSpacing;

    public static final float textSizeSmall;

    public static final float dividerSize;

    public static final long buttonLetterSpacingA;

    public static final long buttonLetterSpacingB;

    public static final long labelLetterSpacingC;
    public static final float paddingMedium;

    public static final float paddingSmall;

    public static final float spacingMedium;

    public static final float spacingSmall;

    public static final float textSizeBody;

    public static final float textSizeLarge;

    public static final long tileLetterSpacing;

    public static final long subtitleLetterSpacing;

    public static final float iconPaddingA;

    public static final float iconPaddingB;

    public static final RoundedCornerShape titleFont;

    public static final long tagLetterSpacing;

    public static final float widthLarge = 38;

    public static final float iconSizeSmall = 7;
    public static final float iconSizeMedium = 12;

    public static final float spacingTiny;
    public static final float spacingXSmall = 8;
    public static final float spacingTall = 17;

    static {
        // 16 is shared by paddingSmall, paddingMedium and spacingSmall; 14 by textSizeSmall,
        // textSizeBody, spacingTiny and spacingMedium.
        float f = 16;
        paddingSmall = f;
        paddingMedium = f;
        float f2 = 14;
        textSizeSmall = f2;
        titleFont = f1.e_2.a(28);
        textSizeLarge = 22;
        textSizeBody = f2;
        labelLetterSpacing = c0.g_2.G(28);
        captionLetterSpacing = c0.g_2.G(34);
        spacingTiny = f2;
        subtitleLetterSpacing = c0.g_2.G(17);
        bodyLetterSpacing = c0.g_2.G(21);
        // bodyFont reads textSizeLarge, 22, so this line must stay after that assignment or the
        // class won't compile.
        bodyFont = f1.e_2.a(textSizeLarge);
        spacingMedium = f2;
        buttonLetterSpacingA = c0.g_2.G(10);
        buttonLetterSpacingB = c0.g_2.G(15);
        labelLetterSpacingC = c0.g_2.G(11);
        spacingSmall = f;
        headerLetterSpacing = c0.g_2.G(17);
        // headerFont is built from spacingMedium, 14, assigned earlier in this block.
        headerFont = f1.e_2.a(spacingMedium);
        iconPaddingA = 11;
        iconPaddingB = 10;
        tagLetterSpacing = c0.g_2.G(15);
        chipLetterSpacing = c0.g_2.G(12);
        tileLetterSpacing = c0.g_2.G(10);
        dividerLetterSpacing = c0.g_2.G(13);
        // dividerSize copies widthLarge, 38, set at its declaration.
        dividerSize = widthLarge;
    }
}
