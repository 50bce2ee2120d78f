package app.main;

import app.helpers.DataHelper;
import app.path.PathBuilder;
import app.text.StringBuilderFactory;

/**
 * Value holder for one onboarding screen. equals, hashCode and toString cover all nine fields.
 */
public final class OnboardingPage {
    public final String title;
    public final String subtitle;
    public final String message;
    public final long color;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final androidx.compose.ui.graphics.vector.ImageVector secondaryIcon;
    public final int mascot;
    public final String mascotDescription;
    public final OnboardingStep preview;

    public OnboardingPage(String title, String subtitle, String message, long color, androidx.compose.ui.graphics.vector.ImageVector icon, androidx.compose.ui.graphics.vector.ImageVector secondaryIcon, int mascot, String mascotDescription, OnboardingStep preview) {
        super();
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
        this.color = color;
        this.icon = icon;
        this.secondaryIcon = secondaryIcon;
        this.mascot = mascot;
        this.mascotDescription = mascotDescription;
        this.preview = preview;
    }

    @Override
    public String toString() {
        String colorText = l2.w.i(this.color);
        StringBuilder builder = StringBuilderFactory.create("OnboardingPage(title=", this.title, ", subtitle=", this.subtitle, ", message=");
        DataHelper.appendStrings(builder, this.message, ", color=", colorText, ", icon=");
        builder.append(this.icon);
        builder.append(", secondaryIcon=");
        builder.append(this.secondaryIcon);
        builder.append(", mascot=");
        DataHelper.appendIntAndStrings(builder, this.mascot, ", mascotDescription=", this.mascotDescription, ", preview=");
        return builder.append(this.preview).append(")").toString();
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31, matching what equals
        // compares. Every reference field except color is dereferenced, so a null title, subtitle,
        // message, icon, secondaryIcon, mascotDescription or preview throws NullPointerException.
        int partial = PathBuilder.mixHash(PathBuilder.mixHash(this.title.hashCode() * 31, 31, this.subtitle), 31, this.message);
        // The color class field is read but its value is not used.
        int colorField = l2.w.h;
        int withColor = DataHelper.mixLongHash(partial, 31, this.color);
        int withIcon = (this.icon.hashCode() + withColor) * 31;
        int withSecondaryIcon = (this.secondaryIcon.hashCode() + withIcon) * 31;
        int withMascot = PathBuilder.mixHash(DataHelper.mixIntHash(this.mascot, withSecondaryIcon, 31), 31, this.mascotDescription);
        return this.preview.hashCode() + withMascot;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // preview is compared by reference and the other objects with equals. color is compared
        // through l2.w.c instead of ==.
        return (other instanceof OnboardingPage) && this.title.equals(((OnboardingPage) other).title) && this.subtitle.equals(((OnboardingPage) other).subtitle) && this.message.equals(((OnboardingPage) other).message) && l2.w.c(this.color, ((OnboardingPage) other).color) && this.icon.equals(((OnboardingPage) other).icon) && this.secondaryIcon.equals(((OnboardingPage) other).secondaryIcon) && this.mascot == ((OnboardingPage) other).mascot && this.mascotDescription.equals(((OnboardingPage) other).mascotDescription) && this.preview == ((OnboardingPage) other).preview;
    }
}
