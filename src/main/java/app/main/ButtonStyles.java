/*
 * Holds two shared style constants, each built once at class load from a numeric key and an
 * OnboardingButtons member.
 */
package app.main;

public abstract class ButtonStyles {
    public static final a2.c_2 primaryStyle = new a2.c_2(-1200455741, OnboardingButtons.animatedVisibility, false);

    public static final a2.c_2 secondaryStyle = new a2.c_2(-1192269111, OnboardingButtons.closeButton, false);
}
