/*
 * Declares the DataStore preference keys that the repository and its edit steps share, each
 * pairing a stored name with the value type read and written under it.
 */
package app.background;

import androidx.datastore.preferences.core.Preferences;

import java.util.Set;

/**
 * The string in each key is the name its value is stored under; changing a string leaves values
 * already saved under the old name unread.
 */
public abstract class PreferenceKeys {
    public static final Preferences.Key<Boolean> adultEligibilityConfirmed = new Preferences.Key<>("adult_eligibility_confirmed_v1");
    /**
     * PreferenceUpdater with kind 1 writes the id here, or removes the key when it is given a null
     * id.
     */
    public static final Preferences.Key<String> activeScheduleId = new Preferences.Key<>("active_schedule_id");
    public static final Preferences.Key<Boolean> onboardingComplete = new Preferences.Key<>("onboarding_complete_v1");
    public static final Preferences.Key<Boolean> onboardingKronComplete = new Preferences.Key<>("onboarding_kron_v4_complete");
    public static final Preferences.Key<Boolean> classNotifications = new Preferences.Key<>("class_notifications");
    public static final Preferences.Key<Boolean> taskNotifications = new Preferences.Key<>("task_notifications");
    /**
     * SetClassAndTaskNotifications stores the result of b0.p_2.P called with the requested
     * minutes, 0 and 120.
     */
    public static final Preferences.Key<Integer> classNotificationLeadMinutes = new Preferences.Key<>("class_notification_lead_minutes");
    /**
     * PreferenceUpdater with kind 0 rewrites this set, keeping only the entries that vd.s_2.T
     * rejects against a value built from the group id and "|".
     */
    public static final Preferences.Key<Set<String>> groupTaskStatuses = new Preferences.Key<>("group_task_statuses_v1");
    public static final Preferences.Key<Boolean> vacationEnabled = new Preferences.Key<>("vacation_enabled");
    public static final Preferences.Key<String> vacationReturnDate = new Preferences.Key<>("vacation_return_date");
    public static final Preferences.Key<Boolean> vacationPauseClasses = new Preferences.Key<>("vacation_pause_classes");
    public static final Preferences.Key<Boolean> vacationPauseDailySummary = new Preferences.Key<>("vacation_pause_daily_summary");
    public static final Preferences.Key<Boolean> vacationPauseKronTips = new Preferences.Key<>("vacation_pause_kron_tips");
    public static final Preferences.Key<Boolean> vacationPauseTasks = new Preferences.Key<>("vacation_pause_tasks");
    public static final Preferences.Key<Boolean> inactivityReminderEnabled = new Preferences.Key<>("inactivity_reminder_enabled");
    /**
     * SetInactivityDays stores the result of b0.p_2.P called with the requested days, 2 and 3, and
     * writes inactivityReminderEnabled beside it.
     */
    public static final Preferences.Key<Integer> inactivityDays = new Preferences.Key<>("inactivity_days");
    // Settings the planner reads that nothing stored before; each starts at its default.
    public static final Preferences.Key<Boolean> examNotifications = new Preferences.Key<>("exam_notifications");
    /**
     * When a key is absent, PreferencesRepository falls back to false for each switch, 7 for
     * dailySummaryHour, "SYSTEM" for themeMode and an empty set for hiddenGroupIds.
     */
    public static final Preferences.Key<Boolean> dailySummaryEnabled = new Preferences.Key<>("daily_summary_enabled");
    public static final Preferences.Key<Integer> dailySummaryHour = new Preferences.Key<>("daily_summary_hour");
    public static final Preferences.Key<String> themeMode = new Preferences.Key<>("theme_mode");
    public static final Preferences.Key<Boolean> useDynamicColor = new Preferences.Key<>("use_dynamic_color");
    public static final Preferences.Key<Boolean> compactSchedule = new Preferences.Key<>("compact_schedule");
    public static final Preferences.Key<Set<String>> hiddenGroupIds = new Preferences.Key<>("hidden_group_ids");
    // The account whose data the local tables hold.
    public static final Preferences.Key<String> localAccountUid = new Preferences.Key<>("local_account_uid");
}
