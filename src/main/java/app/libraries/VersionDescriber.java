/*
 * Contract for building a version description from an Android Context.
 */
package app.libraries;

import android.content.Context;

public interface VersionDescriber {
    String describe(Context context);
}
