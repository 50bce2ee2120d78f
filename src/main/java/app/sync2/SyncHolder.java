/*
 * Keeps one shared MultiTaskHandler, created with argument 1, in a static field.
 */
package app.sync2;

import app.background.bridge.MultiTaskHandler;

public final class SyncHolder {
    public static final MultiTaskHandler dispatcher = new MultiTaskHandler(1);
}
