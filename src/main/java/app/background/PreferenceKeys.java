package app.background;

/**
 * Each string is the stored name of a preference. Renaming one leaves existing saved values under
 * the old name, where nothing here reads them.
 */
public abstract class PreferenceKeys {
    public static final l5.d_2 adultEligibilityConfirmed = new l5.d_2("adult_eligibility_confirmed_v1");
    public static final l5.d_2 activeScheduleId = new l5.d_2("active_schedule_id");
    public static final l5.d_2 onboardingComplete = new l5.d_2("onboarding_complete_v1");
    /**
     * The version suffix is part of the stored name, so changing it also means values saved under
     * the earlier name are no longer read.
     */
    public static final l5.d_2 onboardingKronComplete = new l5.d_2("onboarding_kron_v4_complete");
    public static final l5.d_2 classNotifications = new l5.d_2("class_notifications");
    public static final l5.d_2 taskNotifications = new l5.d_2("task_notifications");
    public static final l5.d_2 classNotificationLeadMinutes = new l5.d_2("class_notification_lead_minutes");
    public static final l5.d_2 groupTaskStatuses = new l5.d_2("group_task_statuses_v1");
    public static final l5.d_2 vacationEnabled = new l5.d_2("vacation_enabled");
    public static final l5.d_2 vacationReturnDate = new l5.d_2("vacation_return_date");
    public static final l5.d_2 vacationPauseClasses = new l5.d_2("vacation_pause_classes");
    public static final l5.d_2 vacationPauseDailySummary = new l5.d_2("vacation_pause_daily_summary");
    public static final l5.d_2 vacationPauseKronTips = new l5.d_2("vacation_pause_kron_tips");
    public static final l5.d_2 vacationPauseTasks = new l5.d_2("vacation_pause_tasks");
    public static final l5.d_2 inactivityReminderEnabled = new l5.d_2("inactivity_reminder_enabled");
    public static final l5.d_2 inactivityDays = new l5.d_2("inactivity_days");
}
