package app.path;

/**
 * Id text of the built-in timetable's entries: the prefix followed by the day index.
 */
public final class PathBuilder {
    private PathBuilder() {
    }

    public static String prefixedId(int index, String prefix) {
        return prefix + index;
    }
}
