/*
 * Value pair of a library name and a version, compared, hashed and printed by both fields.
 */
package app.libraries;

import a0.e_2;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // Rejecting null here lets equals and hashCode call methods on version without checking
        // it.
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LibraryVersion) {
            LibraryVersion other = (LibraryVersion) o;
            if (libraryName.equals(other.libraryName) && version.equals(other.version)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XORs the name hash with 0xf4243, which equals 1000003, multiplies the result by 1000003,
        // then XORs in the version hash; multiplication binds tighter than XOR.
        return (libraryName.hashCode() ^ 0xf4243) * 1000003 ^ version.hashCode();
    }

    @Override
    public final String toString() {
        return e_2.n(new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version="), version, "}");
    }
}
