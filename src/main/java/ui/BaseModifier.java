/*
 * Gives Java layouts one static field to start modifier chains from.
 */
package ui;

import androidx.compose.ui.Modifier;

/** The empty modifier, Modifier.Companion. */
public final class BaseModifier {
    public static final Modifier instance = Modifier.Companion;

    private BaseModifier() {
    }
}
