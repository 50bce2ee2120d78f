package app.exams.ui;

import androidx.compose.foundation.shape.RoundedCornerShape;

/**
 * Card and dialog constants. Aliases must stay after their sources in the block.
 */
public abstract class ElevationTokens {
    public static final RoundedCornerShape cardShape;
    public static final float cardPadding;
    public static final float itemSpacing;
    public static final float tinySpacing;
    public static final float dateBoxSize;
    public static final RoundedCornerShape indicatorShape;
    public static final long captionFontSize;
    public static final long captionLineHeight;
    public static final long titleFontSize;
    public static final long titleLineHeight;
    public static final long bodyFontSize;
    public static final long bodyLineHeight;
    public static final long labelFontSize;
    public static final long labelLineHeight;
    public static final float contentPadding;
    public static final float rowSpacing;
    public static final float iconSize;
    public static final RoundedCornerShape dialogShape;
    public static final float dialogPadding;
    public static final long headlineFontSize;
    public static final long headlineLineHeight;
    public static final long subtitleFontSize;
    public static final long subtitleLineHeight;
    public static final long buttonFontSize;
    public static final long buttonLineHeight;
    public static final long hintFontSize;
    public static final long hintLineHeight;
    public static final float buttonHeight;
    public static final float sectionSpacing;
    public static final float maxContentWidth;

    static {
        // This 16 builds cardShape and becomes contentPadding. That value passes on to
        // dialogPadding and sectionSpacing, so all are 16.
        float cornerRadius = 16;
        cardShape = f1.e_2.a(cornerRadius);
        cardPadding = 14;
        itemSpacing = 12;
        tinySpacing = 6;
        dateBoxSize = 66;
        indicatorShape = f1.e_2.a(4);
        captionFontSize = c0.g_2.G(11);
        captionLineHeight = c0.g_2.G(14);
        titleFontSize = c0.g_2.G(16);
        titleLineHeight = c0.g_2.G(21);
        bodyFontSize = c0.g_2.G(14);
        bodyLineHeight = c0.g_2.G(18);
        labelFontSize = c0.g_2.G(12);
        labelLineHeight = c0.g_2.G(15);
        contentPadding = cornerRadius;
        // rowSpacing follows itemSpacing, 12.
        rowSpacing = itemSpacing;
        iconSize = 18;
        // Uses its own 22 rather than cornerRadius, so changing the card radius leaves dialogs
        // alone.
        dialogShape = f1.e_2.a(22);
        dialogPadding = contentPadding;
        headlineFontSize = c0.g_2.G(22);
        headlineLineHeight = c0.g_2.G(27);
        subtitleFontSize = c0.g_2.G(16);
        subtitleLineHeight = c0.g_2.G(20);
        buttonFontSize = c0.g_2.G(16);
        buttonLineHeight = c0.g_2.G(22);
        hintFontSize = c0.g_2.G(15);
        hintLineHeight = c0.g_2.G(19);
        // 56 here, while several other token classes use 48.
        buttonHeight = 56;
        sectionSpacing = dialogPadding;
        maxContentWidth = 720;
    }
}
