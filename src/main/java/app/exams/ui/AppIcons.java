package app.exams.ui;

import androidx.compose.foundation.shape.RoundedCornerShape;

/**
 * Dialog sizes plus colors read from ColorTokens. Reading them initializes ColorTokens first.
 */
public abstract class AppIcons {
    /**
     * Assigned in its declaration, before the static block runs.
     */
    public static final RoundedCornerShape cardShape = f1.e_2.a(18);
    public static final float screenPadding;
    public static final float itemSpacing;
    public static final float buttonHeight;
    public static final float maxDialogWidth;
    public static final float iconSize;
    public static final float avatarSize;
    public static final float imageHeight;
    public static final float contentPadding;
    public static final long selectedColor;
    public static final long backgroundColor;
    public static final long hoverColor;
    public static final long dividerColor;

    static {
        screenPadding = 16;
        itemSpacing = 12;
        buttonHeight = 56;
        maxDialogWidth = 560;
        iconSize = 22;
        avatarSize = 48;
        imageHeight = 152;
        // contentPadding follows screenPadding, 16.
        contentPadding = screenPadding;
        selectedColor = ColorTokens.selectedColor;
        // Uses the same source as ColorTokens.backgroundColor.
        backgroundColor = l2.w.c;
        hoverColor = ColorTokens.hoverColor;
        dividerColor = ColorTokens.dividerColor;
    }
}
