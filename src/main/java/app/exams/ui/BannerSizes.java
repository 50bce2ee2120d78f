package app.exams.ui;

import androidx.compose.foundation.shape.RoundedCornerShape;

/**
 * The four declared-value floats are inlined into callers; titleFont and both durations are set
 * once at class load.
 */
public abstract class BannerSizes {


    public static final float bannerWidth = 250;

    public static final RoundedCornerShape titleFont;

    public static final float bannerHeight = 56;
    public static final float paddingMedium = 16;
    public static final float paddingLarge = 20;


    public static final long durationShort;

    public static final long durationLong;

    static {
        titleFont = f1.e_2.a(24);
        durationShort = c0.g_2.G(18);
        durationLong = c0.g_2.G(23);
    }
}
