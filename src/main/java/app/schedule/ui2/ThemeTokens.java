/*
 * Holds thirteen shared a2.c_2 instances. Each is built once from an integer key, a static member
 * of ScheduleComposables or ScreenLambda, and false.
 */
package app.schedule.ui2;

/** Composable lambda singletons. */
public abstract class ThemeTokens {
    /**
     * Fields are initialized top to bottom when the class is first used. Reading
     * ScheduleComposables and ScreenLambda members here also initializes those classes if they
     * have not been initialized yet.
     */
    public static final a2.c_2 tokenA = new a2.c_2(-582822653, ScheduleComposables.emptyContentA, false);
    public static final a2.c_2 tokenB = new a2.c_2(-2128495973, ScreenLambda.cancelButtonF, false);
    public static final a2.c_2 tokenC = new a2.c_2(-789941889, ScreenLambda.cancelButtonG, false);
    public static final a2.c_2 tokenD = new a2.c_2(-1758143852, ScreenLambda.retryButton, false);
    public static final a2.c_2 tokenE = new a2.c_2(568175198, ScheduleComposables.emptyContentB, false);
    public static final a2.c_2 tokenF = new a2.c_2(-884307969, ScreenLambda.backButton, false);
    public static final a2.c_2 tokenG = new a2.c_2(61875674, ScheduleComposables.imagePickerContent, false);
    public static final a2.c_2 tokenH = new a2.c_2(-567238150, ScreenLambda.useGalleryButton, false);
    public static final a2.c_2 tokenI = new a2.c_2(-617327671, ScreenLambda.notNowButton, false);
    /**
     * No two key literals in this class repeat.
     */
    public static final a2.c_2 tokenJ = new a2.c_2(1973927144, ScheduleComposables.iconPadded28, false);
    public static final a2.c_2 tokenK = new a2.c_2(1546053453, ScheduleComposables.spinnerIcon, false);
    public static final a2.c_2 tokenL = new a2.c_2(-1783351026, ScheduleComposables.cameraPermissionItem, false);
    /**
     * As the last field, tokenM is assigned only after every other token in this class is set.
     */
    public static final a2.c_2 tokenM = new a2.c_2(-817788209, ScheduleComposables.cameraPermissionMessage, false);
}
