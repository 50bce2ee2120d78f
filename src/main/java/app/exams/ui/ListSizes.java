/*
 * Holds shared dimensions, shapes and two long values for list and card layouts, with a few
 * entries defined in the static initializer as aliases of others.
 */
package app.exams.ui;

import androidx.compose.foundation.shape.RoundedCornerShape;

public abstract class ListSizes {
    public static final float borderWidth;
    public static final RoundedCornerShape captionFont;
    public static final float cardWidth = 720;
    public static final long durationLong;
    public static final long durationShort;
    public static final float heightLarge = 190;

    public static final float heightMedium;
    public static final RoundedCornerShape labelFont;
    public static final float paddingSmall = 16;
    public static final float textSizeMedium;

    public static final float textSizeSmall;
    public static final RoundedCornerShape titleFont;
    public static final float widthMedium;

    public static final float widthSmall;
    public static final float paddingMedium;
    public static final float paddingTiny;
    public static final float spacingMedium;

    public static final float spacingSmall;

    // The names the editor and its buttons read these by.
    public static final float buttonHeight;
    public static final RoundedCornerShape buttonShape;
    public static final float cardPadding;
    public static final float iconBoxSize;

    static {
        // 18 is shared by spacingMedium, paddingMedium and the labelFont shape argument; 16 below
        // likewise feeds spacingSmall, captionFont and paddingTiny, so changing either local moves
        // all three.
        float f = 18;
        spacingMedium = f;
        float f2 = 16;
        spacingSmall = f2;
        titleFont = f1.e_2.a(22);
        durationShort = c0.g_2.G(24);
        durationLong = c0.g_2.G(29);
        float f4 = 54;
        widthSmall = f4;
        widthMedium = f4;
        paddingMedium = f;
        labelFont = f1.e_2.a(f);
        captionFont = f1.e_2.a(f2);
        textSizeSmall = 14;
        textSizeMedium = 12;
        paddingTiny = f2;
        heightMedium = 48;
        borderWidth = 6;
        // These aliases must stay after their sources, because a blank static final cannot be read
        // before it is assigned. They give buttonHeight 48, cardPadding 18 and iconBoxSize 54, and
        // buttonShape is the very same object as labelFont.
        buttonHeight = heightMedium;
        buttonShape = labelFont;
        cardPadding = paddingMedium;
        iconBoxSize = widthSmall;
    }
}
