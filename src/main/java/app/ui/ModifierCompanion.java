/*
 * Java callers read the static INSTANCE field; the private constructor keeps the class from being
 * instantiated.
 */
package app.ui;

import androidx.compose.ui.Modifier;

/** The empty modifier, Modifier.Companion. */
public final class ModifierCompanion {
    public static final Modifier INSTANCE = Modifier.Companion;

    private ModifierCompanion() {
    }
}
