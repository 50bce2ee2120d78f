/*
 * Three text style constants, body, caption and title, each created once at class load from a
 * numeric key and an OnboardingButtons member, with a false flag.
 */
package app.main;

public abstract class TextStyles {
    public static final a2.c_2 bodyStyle = new a2.c_2(1079177449, OnboardingButtons.backButton, false);

    public static final a2.c_2 captionStyle = new a2.c_2(-1753073120, OnboardingButtons.groupButton, false);

    public static final a2.c_2 titleStyle = new a2.c_2(1196941052, OnboardingButtons.skipButton, false);
}
