/*
 * Abstract reminder data: title, message text and a recurring flag.
 */
package app.main;

public abstract class ReminderInfo {
    public abstract boolean isRecurring();

    public abstract String getMessage();

    public abstract String getTitle();
}
