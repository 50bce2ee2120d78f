/*
 * Builds a version description from a fixed set of library versions captured at construction, plus
 * whatever a LibraryRegistry holds when describe is called. Both parts use the same name/version
 * format.
 */
package app.libraries;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionSet {

    public final String versionString;

    public final LibraryRegistry store;

    public LibraryVersionSet(Set libraryVersions, LibraryRegistry libraryStore) {
        this.versionString = formatVersions(libraryVersions);
        this.store = libraryStore;
    }

    /**
     * Joins entries as name/version separated by single spaces with none trailing, in the set's
     * iteration order; for example, entries a 1 and b 2 give "a/1 b/2", and an empty set gives an
     * empty string.
     */
    public static String formatVersions(Set libraryVersions) {
        StringBuilder stringBuilder = new StringBuilder();

        Iterator<LibraryVersion> iterator = libraryVersions.iterator();

        while (iterator.hasNext()) {
            LibraryVersion libraryVersion = iterator.next();
            stringBuilder.append(libraryVersion.libraryName);
            stringBuilder.append('/');
            stringBuilder.append(libraryVersion.version);

            if (iterator.hasNext()) {
                stringBuilder.append(' ');
            }
        }

        return stringBuilder.toString();
    }

    public final String describe() {
        String stringBuilder = this.versionString;
        LibraryRegistry libraryRegistry = this.store;

        Set<LibraryVersion> libraries;

        synchronized ((HashSet) libraryRegistry.libraries) {
            libraries = Collections.unmodifiableSet((HashSet) libraryRegistry.libraries);
        }

        if (libraries.isEmpty()) {
            return stringBuilder;
        }

        StringBuilder builder = new StringBuilder(stringBuilder);

        builder.append(' ');

        // The unmodifiable view is live, so it is formatted while the lock on the registry's set
        // is held.
        synchronized ((HashSet) libraryRegistry.libraries) {

            libraries = Collections.unmodifiableSet((HashSet) libraryRegistry.libraries);

            builder.append(formatVersions(libraries));
        }

        return builder.toString();
    }
}
