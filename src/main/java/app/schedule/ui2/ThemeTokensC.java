/*
 * Holds five shared a2.c_2 instances built once with an integer key and false. Four wrap
 * PreviewScreens copy members, and tokenB wraps ScheduleLambdas.divider.
 */
package app.schedule.ui2;

/** Composable lambda singletons. */
public abstract class ThemeTokensC {
    public static final a2.c_2 tokenA = new a2.c_2(-1358437132, PreviewScreens.CopyTitle, false);
    public static final a2.c_2 tokenB = new a2.c_2(861624687, ScheduleLambdas.divider, false);
    public static final a2.c_2 tokenC = new a2.c_2(-1357234841, PreviewScreens.CopyName, false);
    public static final a2.c_2 tokenD = new a2.c_2(-54810928, PreviewScreens.CopyEmail, false);
    public static final a2.c_2 tokenE = new a2.c_2(1442635183, PreviewScreens.CopyPhone, false);
}
