/*
 * Lists the screens a today suggestion can lead to; entries is built once from values().
 */
package com.belmelix.model;

import app.coroutine.continuation.IconsGroup;

import hd.EntryList;

public enum TodaySuggestionDestination {
    SCHEDULE,
    TASKS,
    CALENDAR,
    PROFILE;
    private static final EntryList entries = IconsGroup.entriesOf(values());

    public static EntryList getEntries() {
        return entries;
    }
}
