package app.libraries;

import java.util.HashSet;

/**
 * The process-wide library versions that LibraryVersionSet appends to its fixed description; readers
 * lock the set itself.
 */
public final class LibraryRegistry {
    public final HashSet libraries = new HashSet();
}
