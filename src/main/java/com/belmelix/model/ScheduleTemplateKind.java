/*
 * Lists the schedule template choices: five days, three days or custom; entries wraps values()
 * once.
 */
package com.belmelix.model;

import app.coroutine.continuation.IconsGroup;

import hd.EntryList;

public enum ScheduleTemplateKind {
    FIVE_DAYS,
    THREE_DAYS,
    CUSTOM;
    private static final EntryList entries = IconsGroup.entriesOf(values());

    public static EntryList getEntries() {
        return entries;
    }
}
