/*
 * Lists the kinds of academic insight; entries is built from values() once when the class loads,
 * and getEntries returns it as is.
 */
package com.belmelix.model;

import app.coroutine.continuation.IconsGroup;

import hd.EntryList;

public enum KronAcademicInsightKind {
    OVERDUE,
    DUE_TODAY,
    DUE_TOMORROW,
    NEXT_TASK,
    DAILY_CHECK_IN,
    DAILY_TIP,
    ALL_CLEAR,
    PLAN_TOMORROW,
    VACATION,
    UNAVAILABLE;
    private static final EntryList entries = IconsGroup.entriesOf(values());

    public static EntryList getEntries() {
        return entries;
    }
}
