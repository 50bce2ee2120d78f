package app.exams.ui;

import androidx.compose.foundation.shape.RoundedCornerShape;

/**
 * All fields are set in the static block; many copy earlier ones, so each copy must stay after its
 * source or the class won't compile.
 */
public abstract class TimetableSizes {
    public static final float cardWidth;
    public static final float paddingMedium;
    public static final float paddingSmall;
    public static final float paddingLarge;
    public static final float heightLarge;
    public static final float spacingMedium;
    public static final long titleTextSize;
    public static final RoundedCornerShape cardShape;
    public static final float contentPadding;
    public static final float boxSize;
    public static final RoundedCornerShape boxShape;
    public static final float spacingSmall;
    public static final long bodyTextSize;
    public static final long bodyLineHeight;
    public static final long captionTextSize;
    public static final long captionLineHeight;
    public static final float heightSmall;
    public static final float gapSmall;
    public static final long headingTextSize;
    public static final long headingLineHeight;
    public static final float gapMedium;
    public static final float gapTiny;
    public static final float itemSpacing;
    public static final long labelTextSize;
    public static final long labelLineHeight;
    public static final RoundedCornerShape sectionShape;
    public static final float chipPadding;
    public static final float chipSpacing;
    public static final float rowSpacing;
    public static final float iconBoxSize;
    public static final RoundedCornerShape iconBoxShape;
    public static final float dotSpacing;
    public static final long itemTextSize;
    public static final long itemLineHeight;
    public static final long detailTextSize;
    public static final long detailLineHeight;
    public static final float borderWidth;
    public static final float dividerWidth;
    public static final float heightMedium;
    public static final float buttonHeight;
    public static final float iconSize;
    public static final float outlineWidth;
    public static final RoundedCornerShape panelShape;
    public static final float spacingTiny;
    public static final float sectionPadding;
    public static final float spacingExtraSmall;
    public static final RoundedCornerShape chipShape;
    public static final float listSpacing;
    public static final float widthSmall;
    public static final float widthMedium;
    public static final float rowHeight;
    public static final float iconSizeSmall;
    public static final long footnoteTextSize;
    public static final long footnoteLineHeight;
    public static final float indicatorSpacing;
    public static final RoundedCornerShape sheetShape;

    static {
        cardWidth = 720;
        paddingMedium = 18;
        paddingSmall = 16;
        paddingLarge = 24;
        heightLarge = 80;
        spacingMedium = 14;
        titleTextSize = c0.g_2.G(20);
        // cardShape is built from paddingMedium, 18.
        cardShape = f1.e_2.a(paddingMedium);
        contentPadding = paddingSmall;
        boxSize = 46;
        // 13 feeds both boxShape and iconBoxShape; iconBoxSize later copies boxSize, 46.
        float f = 13;
        boxShape = f1.e_2.a(f);
        spacingSmall = 12;
        bodyTextSize = c0.g_2.G(17);
        bodyLineHeight = c0.g_2.G(21);
        captionTextSize = c0.g_2.G(13);
        captionLineHeight = c0.g_2.G(17);
        heightSmall = 32;
        // Chain: gapSmall, itemSpacing, rowSpacing and listSpacing all equal spacingSmall, 12, so
        // changing it moves all four.
        gapSmall = spacingSmall;
        headingTextSize = c0.g_2.G(18);
        headingLineHeight = c0.g_2.G(23);
        // gapMedium equals paddingMedium, 18, and sectionShape is built from it.
        gapMedium = paddingMedium;
        // dotSpacing copies this 5.
        gapTiny = 5;
        itemSpacing = gapSmall;
        labelTextSize = c0.g_2.G(12);
        labelLineHeight = c0.g_2.G(16);
        sectionShape = f1.e_2.a(gapMedium);
        // chipPadding copies spacingMedium, 14, and chipShape is built from it.
        chipPadding = spacingMedium;
        chipSpacing = 10;
        rowSpacing = itemSpacing;
        iconBoxSize = boxSize;
        iconBoxShape = f1.e_2.a(f);
        dotSpacing = gapTiny;
        itemTextSize = c0.g_2.G(17);
        itemLineHeight = c0.g_2.G(21);
        detailTextSize = c0.g_2.G(13);
        detailLineHeight = c0.g_2.G(17);
        // 1.4 is a double narrowed to float, so the stored value is the nearest float, not exactly
        // 1.4.
        borderWidth = (float) 1.4;
        dividerWidth = 1;
        heightMedium = 48;
        buttonHeight = 38;
        iconSize = 17;
        // outlineWidth copies dividerWidth, 1.
        outlineWidth = dividerWidth;
        panelShape = f1.e_2.a(20);
        spacingTiny = 4;
        // sectionPadding follows contentPadding, which follows paddingSmall, 16.
        sectionPadding = contentPadding;
        spacingExtraSmall = 6;
        chipShape = f1.e_2.a(chipPadding);
        listSpacing = rowSpacing;
        widthSmall = 76;
        widthMedium = 104;
        rowHeight = 44;
        iconSizeSmall = 19;
        footnoteTextSize = c0.g_2.G(12);
        footnoteLineHeight = c0.g_2.G(15);
        // indicatorSpacing copies spacingTiny, 4.
        indicatorSpacing = spacingTiny;
        sheetShape = f1.e_2.a(28);
    }
}
