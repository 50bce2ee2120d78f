/*
 * Holds one shared height constant, 116.
 */
package app.exams.ui;

public abstract class ProgressSizes {

    public static final float progressHeight = 116;
}
