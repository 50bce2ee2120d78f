/*
 * Holds eight shared a2.c_2 instances. Each is built once from an integer key, a static member of
 * PreviewScreens or ScheduleLambdas, and false.
 */
package app.schedule.ui2;

/** Composable lambda singletons. */
public abstract class ThemeTokensD {
    public static final a2.c_2 tokenA = new a2.c_2(906502013, PreviewScreens.EmptySchedule, false);
    public static final a2.c_2 tokenB = new a2.c_2(-1379942708, ScheduleLambdas.subjectsHeader, false);
    public static final a2.c_2 tokenC = new a2.c_2(-676423214, PreviewScreens.CloseButton, false);
    public static final a2.c_2 tokenD = new a2.c_2(886436221, PreviewScreens.IconTiny, false);
    public static final a2.c_2 tokenE = new a2.c_2(-2118319262, PreviewScreens.ClassicDesign, false);
    /**
     * tokenF, tokenG and tokenH come from ScheduleLambdas, as does tokenB; the remaining four read
     * PreviewScreens.
     */
    public static final a2.c_2 tokenF = new a2.c_2(1636922456, ScheduleLambdas.restoreSubjectButton, false);
    public static final a2.c_2 tokenG = new a2.c_2(1374222787, ScheduleLambdas.applyButton, false);
    public static final a2.c_2 tokenH = new a2.c_2(451055361, ScheduleLambdas.cancelDialogButton, false);
}
