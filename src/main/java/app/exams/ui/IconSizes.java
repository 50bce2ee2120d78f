/*
 * Holds two shared icon dimensions, 18 for small and 20 for medium, set in the static initializer.
 */
package app.exams.ui;

public abstract class IconSizes {

    public static final float iconMedium;
    public static final float iconSmall;

    static {
        iconSmall = 18;
        iconMedium = 20;
    }
}
