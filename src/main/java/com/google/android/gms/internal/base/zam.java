/*
 * A ScheduleEntry subclass whose only code passes 10 to the parent constructor.
 */
package com.google.android.gms.internal.base;

import s0.ScheduleEntry;

public final class zam extends ScheduleEntry {
    public zam() {
        super(10);
    }
}
