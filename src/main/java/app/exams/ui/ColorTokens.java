package app.exams.ui;

/**
 * Shared palette read during other token classes' static initialization. It reads none of them
 * back, so their reads see assigned values.
 */
public abstract class ColorTokens {
    /**
     * Assigned in its declaration, which runs before the static block below.
     */
    public static final long backgroundColor = l2.w.c;
    public static final long borderColor;
    public static final long disabledColor;
    public static final long dividerColor;
    public static final long errorColor;
    public static final long highlightColor;
    public static final long hoverColor;
    public static final long mutedColor;
    public static final long outlineColor;
    public static final long overlayColor;
    public static final long primaryColor;
    public static final long secondaryColor;
    public static final long selectedColor;
    public static final long successColor;
    public static final long surfaceTint;
    public static final long warningColor;

    static {
        // Every palette entry passes its packed integer through the same conversion and is stored
        // as long.
        surfaceTint = l2.m0_2.d(4294441720L);
        primaryColor = l2.m0_2.d(4279192929L);
        secondaryColor = l2.m0_2.d(4279178265L);

        errorColor = l2.m0_2.d(4280863699L);
        successColor = l2.m0_2.d(4292734954L);
        warningColor = l2.m0_2.d(4293981939L);
        mutedColor = l2.m0_2.d(4076337398L);
        borderColor = l2.m0_2.d(4292338145L);
        outlineColor = l2.m0_2.d(4285694087L);
        highlightColor = l2.m0_2.d(4288324776L);
        dividerColor = l2.m0_2.d(4292428354L);
        hoverColor = l2.m0_2.d(4294962926L);
        overlayColor = l2.m0_2.d(4291066412L);
        disabledColor = l2.m0_2.d(4294963678L);
        selectedColor = l2.m0_2.d(4281238876L);
    }

    /**
     * These getters return the same constants as the public fields.
     */
    public static long getPrimaryColor() {
        return primaryColor;
    }

    public static long getSecondaryColor() {
        return secondaryColor;
    }

    public static long getBackgroundColor() {
        return backgroundColor;
    }
}
