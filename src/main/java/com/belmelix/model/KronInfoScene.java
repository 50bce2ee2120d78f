/*
 * Lists the scene kinds for info cards; entries is built from values() once at class load and
 * returned unchanged.
 */
package com.belmelix.model;

import app.coroutine.continuation.IconsGroup;

import hd.EntryList;

public enum KronInfoScene {
    URGENCY,
    DEADLINE,
    FOCUS,
    DETECTIVE,
    MAGIC,
    VICTORY,
    NIGHT,
    CALM;
    private static final EntryList entries = IconsGroup.entriesOf(values());

    public static EntryList getEntries() {
        return entries;
    }
}
