/*
 * Lists the widget mascot moods, each tied to an asset name; entries is built from values() once
 * at class load.
 */
package com.belmelix.model;

import app.coroutine.continuation.IconsGroup;

import hd.EntryList;

public enum KronWidgetMascot {
    NEUTRAL("kron_mascot_neutral"),
    WELCOME("kron_mascot_welcome"),
    FOCUSED("kron_mascot_focused"),
    THINKING("kron_mascot_thinking"),
    ALERT("kron_mascot_alert"),
    COMPLETED("kron_mascot_completed"),
    CELEBRATING("kron_mascot_celebrating"),
    RESTING("kron_mascot_resting"),
    FURIOUS("kron_mascot_furious"),
    PANIC("kron_mascot_panic"),
    DETECTIVE("kron_mascot_detective"),
    WIZARD("kron_mascot_wizard"),
    CONFIDENT("kron_mascot_confident"),
    SLEEPY("kron_mascot_sleepy"),
    VACATION("kron_mascot_vacation"),
    VACATION_REST("kron_mascot_vacation_rest"),
    PREPARING_RETURN("kron_mascot_preparing_return"),
    BACK_TO_SCHOOL("kron_mascot_back_to_school");

    private static final EntryList entries = IconsGroup.entriesOf(values());
    /**
     * Each constant's string is a lowercase name prefixed kron_mascot_. getAssetName returns it
     * unchanged, so renaming an asset means changing the matching string here.
     */
    private final String assetName;

    KronWidgetMascot(String str) {
        this.assetName = str;
    }

    public static EntryList getEntries() {
        return entries;
    }

    public final String getAssetName() {
        return this.assetName;
    }
}
