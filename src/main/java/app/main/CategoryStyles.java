/*
 * Seven style constants, named per category (break, class, exam, event, homework, reminder, task),
 * each created once at class load from a numeric key and a member of OnboardingButtons or
 * ScheduleComposables, always with a false flag.
 */
package app.main;

public abstract class CategoryStyles {
    public static final a2.c_2 breakStyle = new a2.c_2(-1019997294, OnboardingButtons.termsButton, false);

    public static final a2.c_2 classStyle = new a2.c_2(-1308163707, ScheduleComposables.SCREEN, false);

    public static final a2.c_2 examStyle = new a2.c_2(-1551072539, ScheduleComposables.MONTH_LABEL, false);

    public static final a2.c_2 eventStyle = new a2.c_2(627670154, ScheduleComposables.YEAR_LABEL, false);

    public static final a2.c_2 homeworkStyle = new a2.c_2(1423457632, OnboardingButtons.continueButton, false);

    public static final a2.c_2 reminderStyle = new a2.c_2(-1106941605, OnboardingButtons.privacyButton, false);

    public static final a2.c_2 taskStyle = new a2.c_2(-15791762, ScheduleComposables.DAY_LABEL, false);
}
