package app.exams.ui;

import androidx.compose.foundation.shape.RoundedCornerShape;

/**
 * Typography and layout constants. Reading ColorTokens here initializes that class first.
 * ColorTokens reads nothing from this class, so the order has no cycle.
 */
public abstract class TypographyTokens {
    public static final float screenPadding;
    public static final float sectionPadding;
    public static final float cardPadding;
    public static final long titleFontSize;
    public static final long titleLineHeight;
    public static final RoundedCornerShape cardShape;
    public static final float cardCornerRadius;
    public static final float itemSpacing;
    public static final float contentSpacing;
    public static final float tinySpacing;
    public static final float avatarSize;
    public static final RoundedCornerShape chipShape;
    public static final float chipSpacing;
    public static final long subtitleFontSize;
    public static final long subtitleLineHeight;
    public static final long bodyFontSize;
    public static final long bodyLineHeight;
    public static final long captionFontSize;
    public static final long captionLineHeight;
    public static final long labelFontSize;
    public static final long labelLineHeight;
    public static final long hintFontSize;
    public static final long hintLineHeight;
    public static final float buttonHeight;
    public static final float iconSize;
    public static final float rowSpacing;
    public static final long overlayColor;
    public static final long dividerColor;
    public static final float dividerThickness;
    public static final RoundedCornerShape dialogShape;
    public static final float dialogPadding;
    public static final float emptyIconSize;
    public static final float panelHeight;
    public static final float previewHeight;
    public static final long headlineFontSize;
    public static final long headlineLineHeight;
    public static final long statFontSize;
    public static final long statLineHeight;
    public static final RoundedCornerShape sheetShape;
    public static final float sheetSpacing;
    public static final float badgePadding;
    public static final float statCardHeight;
    public static final long buttonFontSize;
    public static final long buttonLineHeight;
    public static final long tabFontSize;
    public static final long tabLineHeight;
    public static final float maxContentWidth;

    static {
        screenPadding = 16;
        sectionPadding = 18;
        cardPadding = 12;
        titleFontSize = c0.g_2.G(18);
        titleLineHeight = c0.g_2.G(23);
        // This local 14 feeds cardShape and cardCornerRadius. It also reaches contentSpacing and
        // then sheetSpacing, so all four move together.
        float cardRadius = 14;
        cardShape = f1.e_2.a(cardRadius);
        cardCornerRadius = cardRadius;
        // itemSpacing follows cardPadding, 12.
        itemSpacing = cardPadding;
        contentSpacing = cardCornerRadius;
        tinySpacing = 4;
        avatarSize = 50;
        chipShape = f1.e_2.a(6);
        // chipSpacing follows tinySpacing, 4.
        chipSpacing = tinySpacing;
        subtitleFontSize = c0.g_2.G(16);
        subtitleLineHeight = c0.g_2.G(20);
        bodyFontSize = c0.g_2.G(13);
        bodyLineHeight = c0.g_2.G(17);
        captionFontSize = c0.g_2.G(11);
        captionLineHeight = c0.g_2.G(14);
        labelFontSize = c0.g_2.G(10);
        labelLineHeight = c0.g_2.G(13);
        hintFontSize = c0.g_2.G(11);
        hintLineHeight = c0.g_2.G(14);
        buttonHeight = 48;
        iconSize = 28;
        // rowSpacing follows sectionPadding, 18.
        rowSpacing = sectionPadding;
        // Derived from ColorTokens.primaryColor with 0.26F, so it changes whenever that color
        // does.
        overlayColor = l2.w.b(0.26F, ColorTokens.primaryColor);
        dividerColor = ColorTokens.borderColor;
        dividerThickness = 2;
        dialogShape = f1.e_2.a(22);
        dialogPadding = 24;
        // emptyIconSize follows iconSize, 28.
        emptyIconSize = iconSize;
        panelHeight = 190;
        previewHeight = 126;
        headlineFontSize = c0.g_2.G(22);
        headlineLineHeight = c0.g_2.G(27);
        statFontSize = c0.g_2.G(15);
        statLineHeight = c0.g_2.G(20);
        // sheetShape is built from screenPadding, 16.
        sheetShape = f1.e_2.a(screenPadding);
        sheetSpacing = contentSpacing;
        badgePadding = 10;
        statCardHeight = 68;
        buttonFontSize = c0.g_2.G(16);
        buttonLineHeight = c0.g_2.G(20);
        tabFontSize = c0.g_2.G(13);
        tabLineHeight = c0.g_2.G(17);
        maxContentWidth = 720;
    }
}
