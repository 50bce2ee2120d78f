/*
 * Holds forty-one shared a2.c_2 instances, tokenA through tokenZ and then tokenAA through tokenAO.
 * Each is built once at class initialization from an integer key, a static member of ScreenLambda,
 * ScheduleComposables, ScheduleLambdas or PreviewScreens, and false.
 */
package app.schedule.ui2;

/** Composable lambda singletons. */
public abstract class ThemeTokensB {
    /**
     * Initialization runs in declaration order, so the holder class each field reads from is first
     * touched when its field's turn comes.
     */
    public static final a2.c_2 tokenA = new a2.c_2(-1699007618, ScreenLambda.logoHeader, false);
    /**
     * tokenB wraps ScheduleComposables.addScheduleButton while tokenF wraps
     * ScheduleLambdas.addScheduleButton. The shared name refers to two different fields, so choose
     * the token by owner.
     */
    public static final a2.c_2 tokenB = new a2.c_2(1696232520, ScheduleComposables.addScheduleButton, false);
    public static final a2.c_2 tokenC = new a2.c_2(-1485528757, ScheduleComposables.scheduleIcon, false);
    /**
     * Likewise tokenD takes ScheduleLambdas.spacer and tokenV takes ScreenLambda.spacer.
     */
    public static final a2.c_2 tokenD = new a2.c_2(1850282220, ScheduleLambdas.spacer, false);
    public static final a2.c_2 tokenE = new a2.c_2(-1172623277, ScheduleLambdas.scheduleIntroCard, false);
    public static final a2.c_2 tokenF = new a2.c_2(-248578863, ScheduleLambdas.addScheduleButton, false);
    /**
     * tokenG and tokenI read PreviewScreens, as do tokenAK, tokenAL, tokenAN and tokenAO further
     * down, so loading this class also initializes PreviewScreens.
     */
    public static final a2.c_2 tokenG = new a2.c_2(2078302099, PreviewScreens.IconSmall, false);
    public static final a2.c_2 tokenH = new a2.c_2(-282068158, ScheduleLambdas.loadScheduleButton, false);
    public static final a2.c_2 tokenI = new a2.c_2(-1163750090, PreviewScreens.IconAlt, false);
    public static final a2.c_2 tokenJ = new a2.c_2(-1477515243, ScheduleComposables.loadingIndicator, false);
    /**
     * tokenK and tokenL come from ScreenLambda, while tokenM, tokenN, tokenO and tokenP that
     * follow come from ScheduleComposables.
     */
    public static final a2.c_2 tokenK = new a2.c_2(-1774567349, ScreenLambda.takePhotoButton, false);
    public static final a2.c_2 tokenL = new a2.c_2(-375613747, ScreenLambda.cancelPhotoButton, false);
    public static final a2.c_2 tokenM = new a2.c_2(1895725970, ScheduleComposables.photoScheduleTitle, false);
    public static final a2.c_2 tokenN = new a2.c_2(-1240327270, ScheduleComposables.inProgressBadge, false);
    public static final a2.c_2 tokenO = new a2.c_2(-526498373, ScheduleComposables.coffeeIcon, false);
    public static final a2.c_2 tokenP = new a2.c_2(-810915958, ScheduleComposables.plusIcon, false);
    /**
     * tokenQ through tokenW alternate between ScreenLambda and ScheduleComposables, except tokenS,
     * which reads ScheduleComposables.emptySchedulesColumn.
     */
    public static final a2.c_2 tokenQ = new a2.c_2(-1850238231, ScreenLambda.addScheduleCard, false);
    public static final a2.c_2 tokenR = new a2.c_2(200950951, ScreenLambda.yourSchedulesTitle, false);
    public static final a2.c_2 tokenS = new a2.c_2(-420992852, ScheduleComposables.emptySchedulesColumn, false);
    public static final a2.c_2 tokenT = new a2.c_2(356822275, ScreenLambda.schedulesList, false);
    public static final a2.c_2 tokenU = new a2.c_2(239663084, ScreenLambda.sharedSchedulesHeader, false);
    public static final a2.c_2 tokenV = new a2.c_2(-1199940538, ScreenLambda.spacer, false);
    public static final a2.c_2 tokenW = new a2.c_2(567822609, ScreenLambda.saveAnywayFallback, false);
    /**
     * tokenX and tokenZ read ScheduleLambdas, with tokenY between them from ScheduleComposables.
     */
    public static final a2.c_2 tokenX = new a2.c_2(1431592723, ScheduleLambdas.correctButton, false);
    public static final a2.c_2 tokenY = new a2.c_2(-871660904, ScheduleComposables.overlapWarning, false);
    public static final a2.c_2 tokenZ = new a2.c_2(2132282766, ScheduleLambdas.addScheduleSection, false);
    /**
     * After tokenZ the names continue with two letters, tokenAA to tokenAO, keeping alphabetical
     * order within that second run.
     */
    public static final a2.c_2 tokenAA = new a2.c_2(446645111, ScheduleLambdas.templateSection, false);
    /**
     * tokenAB and tokenAC form a pair from ScheduleComposables with different keys.
     */
    public static final a2.c_2 tokenAB = new a2.c_2(-1126051513, ScheduleComposables.decreaseDaysButton, false);
    public static final a2.c_2 tokenAC = new a2.c_2(418875454, ScheduleComposables.increaseDaysButton, false);
    public static final a2.c_2 tokenAD = new a2.c_2(717443169, ScheduleComposables.myScheduleTitle, false);
    public static final a2.c_2 tokenAE = new a2.c_2(1409017105, ScheduleLambdas.addSubjectButton, false);
    public static final a2.c_2 tokenAF = new a2.c_2(-724756578, ScheduleComposables.deleteClassButton, false);
    /**
     * tokenAG, tokenAH and tokenAI all come from ScheduleLambdas.
     */
    public static final a2.c_2 tokenAG = new a2.c_2(790713243, ScheduleLambdas.saveScheduleButton, false);
    public static final a2.c_2 tokenAH = new a2.c_2(-1969241500, ScheduleLambdas.deleteLocalButton, false);
    public static final a2.c_2 tokenAI = new a2.c_2(-1971075866, ScheduleLambdas.confirmButton, false);
    public static final a2.c_2 tokenAJ = new a2.c_2(1977407403, ScheduleComposables.officialScheduleText, false);
    public static final a2.c_2 tokenAK = new a2.c_2(204602860, PreviewScreens.Logo, false);
    public static final a2.c_2 tokenAL = new a2.c_2(1247710821, PreviewScreens.IconLarge, false);
    /**
     * tokenAM is the last ScheduleLambdas entry here, placed between PreviewScreens entries.
     */
    public static final a2.c_2 tokenAM = new a2.c_2(348529349, ScheduleLambdas.cancelButton, false);
    public static final a2.c_2 tokenAN = new a2.c_2(-104726304, PreviewScreens.Subject, false);
    /**
     * The key literals in this class are all distinct, and the third argument is false for every
     * token.
     */
    public static final a2.c_2 tokenAO = new a2.c_2(136582068, PreviewScreens.Teacher, false);
}
