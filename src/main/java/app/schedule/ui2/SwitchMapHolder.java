/*
 * Fills lookup arrays in a static initializer, so that a switch can turn an enum constant's
 * ordinal into a small case number. A slot that is never written keeps 0, the default value of an
 * int array element. Each write sits in its own try block, so a NoSuchFieldError from a missing
 * constant skips only that one entry.
 */
package app.schedule.ui2;

import com.belmelix.model.AcademicDay;

// Ordinal lookup tables for switches over enums.
public abstract class SwitchMapHolder {
    /**
     * This array is sized by ScheduleTemplateKind.values(), and slots 0 to 2 get 1 to 3. With
     * fewer than three constants the writes would throw ArrayIndexOutOfBoundsException, which the
     * catches do not handle.
     */
    public static final int[] $SwitchMap$app$schedule$ui2$CycleLength;
    public static final int[] $SwitchMap$com$belmelix$model$AcademicDay;

    static {
        int[] cycleLengths = new int[com.belmelix.model.ScheduleTemplateKind.values().length];
        try {
            cycleLengths[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            com.belmelix.model.ScheduleTemplateKind cycleLength = com.belmelix.model.ScheduleTemplateKind.THREE_DAYS;
            cycleLengths[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            com.belmelix.model.ScheduleTemplateKind cycleLength = com.belmelix.model.ScheduleTemplateKind.THREE_DAYS;
            cycleLengths[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$schedule$ui2$CycleLength = cycleLengths;
        // AcademicDay constants MONDAY to FRIDAY map to 1 to 5 by ordinal. Any other AcademicDay
        // constant reads 0.
        int[] days = new int[AcademicDay.values().length];
        try {
            days[AcademicDay.MONDAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            days[AcademicDay.TUESDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            days[AcademicDay.WEDNESDAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            days[AcademicDay.THURSDAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            days[AcademicDay.FRIDAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belmelix$model$AcademicDay = days;
        // GenerationMode ordinals 0 to 3 are filled with 1 to 4 in the same way, in an array sized
        // by GenerationMode.values().
        int[] modes = new int[GenerationMode.values().length];
        try {
            modes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            GenerationMode mode = GenerationMode.METHODS;
            modes[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            GenerationMode mode = GenerationMode.METHODS;
            modes[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            GenerationMode mode = GenerationMode.METHODS;
            modes[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
