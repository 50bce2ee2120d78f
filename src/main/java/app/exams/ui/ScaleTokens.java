package app.exams.ui;

import androidx.compose.foundation.shape.RoundedCornerShape;

/**
 * Layout constants for one group of screens. Several entries alias earlier ones, so changing a
 * base value moves every alias with it. Each alias must be assigned after its source in this
 * block.
 */
public abstract class ScaleTokens {
    public static final float maxContentWidth;
    public static final float headerHeight;
    public static final float screenPadding;
    public static final float cardPadding;
    public static final float sectionSpacing;
    public static final float cornerRadius;
    public static final long titleFontSize;
    public static final long titleLineHeight;
    public static final float itemSpacing;
    public static final float rowSpacing;
    public static final float listSpacing;
    public static final RoundedCornerShape cardShape;
    public static final float chipCornerRadius;
    public static final float buttonHeight;
    public static final RoundedCornerShape dialogShape;
    public static final float smallCornerRadius;
    public static final float smallSpacing;
    public static final float tinySpacing;
    public static final float avatarSize;
    public static final float labelSpacing;
    public static final float chipPadding;
    public static final RoundedCornerShape buttonShape;
    public static final float indicatorSpacing;
    public static final RoundedCornerShape chipShape;
    public static final float fieldCornerRadius;
    public static final RoundedCornerShape sheetShape;
    public static final float badgeCornerRadius;
    public static final RoundedCornerShape badgeShape;
    public static final float gridSpacing;
    public static final float emptyStateIconSize;
    public static final float iconButtonSize;

    static {
        maxContentWidth = 720;
        headerHeight = 80;
        screenPadding = 18;
        // cardPadding, and through it cornerRadius, follow screenPadding: 18 here.
        cardPadding = screenPadding;
        sectionSpacing = 40;
        cornerRadius = cardPadding;
        titleFontSize = c0.g_2.G(18);
        titleLineHeight = c0.g_2.G(23);
        itemSpacing = 10;
        rowSpacing = 14;
        listSpacing = itemSpacing;
        // cardShape and dialogShape are built from the same cornerRadius, 18.
        cardShape = f1.e_2.a(cornerRadius);
        // chipCornerRadius follows rowSpacing, so chipShape uses 14.
        chipCornerRadius = rowSpacing;
        buttonHeight = 48;
        dialogShape = f1.e_2.a(cornerRadius);
        smallCornerRadius = 12;
        smallSpacing = 8;
        tinySpacing = 6;
        avatarSize = 50;
        labelSpacing = 11;
        chipPadding = 9;
        // buttonShape uses smallCornerRadius, 12, which also reaches fieldCornerRadius,
        // badgeCornerRadius and badgeShape.
        buttonShape = f1.e_2.a(smallCornerRadius);
        indicatorSpacing = tinySpacing;
        chipShape = f1.e_2.a(chipCornerRadius);
        fieldCornerRadius = smallCornerRadius;
        sheetShape = f1.e_2.a(16);
        badgeCornerRadius = fieldCornerRadius;
        badgeShape = f1.e_2.a(badgeCornerRadius);
        // gridSpacing follows listSpacing, which follows itemSpacing: all 10.
        gridSpacing = listSpacing;
        emptyStateIconSize = 32;
        // iconButtonSize tracks buttonHeight, 48.
        iconButtonSize = buttonHeight;
    }
}
