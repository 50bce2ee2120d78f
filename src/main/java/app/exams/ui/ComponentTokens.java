package app.exams.ui;

import androidx.compose.foundation.shape.RoundedCornerShape;

/**
 * Component sizes and shapes. Many fields chain from a few bases, so each base must be assigned
 * before the fields that read it.
 */
public abstract class ComponentTokens {
    public static final float maxContentWidth;
    public static final float screenPadding;
    public static final float logoSize;
    public static final float headerIconSize;
    public static final long appTitleFontSize;
    public static final float contentPadding;
    public static final float dividerThickness;
    public static final float sectionSpacing;
    public static final float cardSpacing;
    public static final float listSpacing;
    public static final long titleFontSize;
    public static final long titleLineHeight;
    public static final RoundedCornerShape dialogShape;
    public static final float heroHeight;
    public static final RoundedCornerShape cardShape;
    public static final float buttonHeight;
    public static final float cardPadding;
    public static final float itemSpacing;
    public static final RoundedCornerShape sheetShape;
    public static final float statCardHeight;
    public static final float iconSize;
    public static final float rowSpacing;
    public static final float chipPadding;
    public static final long subtitleFontSize;
    public static final long subtitleLineHeight;
    public static final long bodyFontSize;
    public static final long bodyLineHeight;
    public static final float avatarSize;
    public static final float smallIconSize;
    public static final float badgeIconSize;
    public static final long labelFontSize;
    public static final long labelLineHeight;
    public static final float listItemHeight;
    public static final float fieldHeight;
    public static final float actionIconSize;
    public static final long emphasisFontSize;
    public static final long emphasisLineHeight;
    public static final float smallSpacing;
    public static final RoundedCornerShape itemShape;
    public static final float mediumSpacing;
    public static final float chipSpacing;
    public static final float tinySpacing;
    public static final float menuWidth;
    public static final float inputHeight;
    public static final RoundedCornerShape bottomSheetShape;
    public static final float cardHeight;
    public static final float toolbarHeight;
    public static final RoundedCornerShape iconShape;
    public static final float fabSize;
    public static final RoundedCornerShape chipShape;
    public static final float leadingIconSize;
    public static final float searchBarHeight;
    public static final float tabHeight;
    public static final float gridSpacing;
    public static final RoundedCornerShape tileShape;
    public static final float tilePadding;

    static {
        maxContentWidth = 720;
        screenPadding = 10;
        logoSize = 34;
        headerIconSize = 28;
        appTitleFontSize = c0.g_2.G(20);
        // contentPadding follows screenPadding, 10, and chipPadding in turn follows
        // contentPadding.
        contentPadding = screenPadding;
        dividerThickness = 2;
        // sectionSpacing, 20, flows to cardSpacing, then listSpacing, then gridSpacing.
        sectionSpacing = 20;
        cardSpacing = sectionSpacing;
        listSpacing = cardSpacing;
        titleFontSize = c0.g_2.G(18);
        titleLineHeight = c0.g_2.G(23);
        // This 22 is shared by dialogShape, sheetShape and bottomSheetShape.
        float dialogRadius = 22;
        dialogShape = f1.e_2.a(dialogRadius);
        heroHeight = 144;
        // This 16 gives cardShape. It also becomes iconSize, which flows to badgeIconSize,
        // actionIconSize, leadingIconSize and iconShape.
        float cardRadius = 16;
        cardShape = f1.e_2.a(cardRadius);
        buttonHeight = 48;
        // cardPadding, 14, also builds itemShape and tileShape and sets tilePadding.
        cardPadding = 14;
        itemSpacing = 11;
        sheetShape = f1.e_2.a(dialogRadius);
        statCardHeight = 68;
        iconSize = cardRadius;
        // rowSpacing follows itemSpacing, 11.
        rowSpacing = itemSpacing;
        chipPadding = contentPadding;
        subtitleFontSize = c0.g_2.G(15);
        subtitleLineHeight = c0.g_2.G(19);
        bodyFontSize = c0.g_2.G(13);
        bodyLineHeight = c0.g_2.G(17);
        avatarSize = 30;
        smallIconSize = 18;
        badgeIconSize = iconSize;
        labelFontSize = c0.g_2.G(13);
        labelLineHeight = c0.g_2.G(18);
        listItemHeight = 58;
        // fieldHeight, 52, flows to inputHeight and then searchBarHeight.
        fieldHeight = 52;
        actionIconSize = badgeIconSize;
        emphasisFontSize = c0.g_2.G(17);
        emphasisLineHeight = c0.g_2.G(22);
        smallSpacing = 8;
        itemShape = f1.e_2.a(cardPadding);
        mediumSpacing = 12;
        chipSpacing = smallSpacing;
        tinySpacing = 6;
        menuWidth = 220;
        inputHeight = fieldHeight;
        bottomSheetShape = f1.e_2.a(dialogRadius);
        cardHeight = 132;
        // tabHeight follows toolbarHeight, 44.
        toolbarHeight = 44;
        iconShape = f1.e_2.a(actionIconSize);
        fabSize = 56;
        // chipShape is built from smallIconSize, 18.
        chipShape = f1.e_2.a(smallIconSize);
        leadingIconSize = actionIconSize;
        searchBarHeight = inputHeight;
        tabHeight = toolbarHeight;
        gridSpacing = listSpacing;
        tileShape = f1.e_2.a(cardPadding);
        tilePadding = cardPadding;
    }
}
