// Stand-in for the Cloud Firestore database of the app's project, on this machine: documents by
// path, equality queries over a collection, all-or-nothing batches of writes, and a notice to the
// watching clients after each commit. Held in memory for the life of the process; the app's
// Firestore client and the backend server both work on it.
package backend;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.FieldValue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Documents {
    /** One write of a batch. */
    public static final class Write {
        final int kind;
        final String path;
        final Map<String, Object> data;
        final boolean merge;

        private Write(int kind, String path, Map<String, Object> data, boolean merge) {
            this.kind = kind;
            this.path = checkDocumentPath(path);
            this.data = data;
            this.merge = merge;
        }
    }

    /** An update of a document that does not exist. */
    public static final class NotFound extends Exception {
        NotFound(String path) {
            super("No document to update: " + path);
        }
    }

    private static final TreeMap<String, Map<String, Object>> DOCS = new TreeMap<>();
    private static final List<Runnable> WATCHERS = new CopyOnWriteArrayList<>();

    private Documents() {
    }

    public static Write set(String path, Map<String, ?> data, boolean merge) {
        return new Write(0, path, new LinkedHashMap<>(data), merge);
    }

    /** Field names may be dotted paths into nested maps. */
    public static Write update(String path, Map<String, ?> fields) {
        return new Write(1, path, new LinkedHashMap<>(fields), false);
    }

    public static Write delete(String path) {
        return new Write(2, path, null, false);
    }

    /** A copy of the document's data, or null when it does not exist. */
    public static synchronized Map<String, Object> read(String path) {
        Map<String, Object> data = DOCS.get(checkDocumentPath(path));
        return data == null ? null : copyMap(data);
    }

    /** The documents directly in the collection whose fields equal the given values, by id. */
    public static synchronized Map<String, Map<String, Object>> query(String collection, Map<String, ?> equalities) {
        String prefix = collection + "/";
        Map<String, Map<String, Object>> result = new LinkedHashMap<>();
        for (Map.Entry<String, Map<String, Object>> entry : DOCS.tailMap(prefix).entrySet()) {
            String path = entry.getKey();
            if (!path.startsWith(prefix)) {
                break;
            }
            String id = path.substring(prefix.length());
            if (id.contains("/")) {
                continue;
            }
            boolean matches = true;
            for (Map.Entry<String, ?> filter : equalities.entrySet()) {
                // A null filter value also matches a document that lacks the field, since both
                // sides are null here, while Firestore's equality filter on null returns only
                // documents where the field exists and holds null; a Long filter value also misses
                // a stored Double of equal value, which Firestore counts as equal.
                if (!Objects.equals(field(entry.getValue(), filter.getKey()), normalize(filter.getValue()))) {
                    matches = false;
                    break;
                }
            }
            if (matches) {
                result.put(id, copyMap(entry.getValue()));
            }
        }
        return result;
    }

    /** Applies every write or none of them, then tells the watchers. */
    public static void commit(List<Write> writes) throws NotFound {
        synchronized (Documents.class) {
            TreeMap<String, Map<String, Object>> staged = new TreeMap<>();
            Timestamp now = Timestamp.now();
            for (Write write : writes) {
                Map<String, Object> current = staged.containsKey(write.path) ? staged.get(write.path) : DOCS.get(write.path);
                Map<String, Object> next;
                if (write.kind == 2) {
                    next = null;
                } else if (write.kind == 1) {
                    if (current == null) {
                        throw new NotFound(write.path);
                    }
                    next = copyMap(current);
                    for (Map.Entry<String, Object> field : write.data.entrySet()) {
                        putPath(next, field.getKey(), field.getValue(), now);
                    }
                } else if (write.merge && current != null) {
                    next = copyMap(current);
                    merge(next, write.data, now);
                } else {
                    next = new LinkedHashMap<>();
                    // A plain set passes FieldValue.delete() through merge, which only removes the
                    // key from the fresh map, whereas Firestore's client throws on a delete
                    // sentinel in a set without merge.
                    merge(next, write.data, now);
                }
                staged.put(write.path, next);
            }
            for (Map.Entry<String, Map<String, Object>> entry : staged.entrySet()) {
                if (entry.getValue() == null) {
                    DOCS.remove(entry.getKey());
                } else {
                    DOCS.put(entry.getKey(), entry.getValue());
                }
            }
        }
        for (Runnable watcher : WATCHERS) {
            watcher.run();
        }
    }

    /** Runs reads and commits as one step: no other commit comes between them. */
    public static <T> T atomically(Callable<T> block) throws Exception {
        synchronized (Documents.class) {
            return block.call();
        }
    }

    /** The watcher runs after each commit, on the committing thread; it should only hand work on. */
    public static void watch(Runnable watcher) {
        WATCHERS.add(watcher);
    }

    public static void unwatch(Runnable watcher) {
        WATCHERS.remove(watcher);
    }

    /** The value at a dotted field path, or null. */
    public static Object field(Map<String, Object> data, String path) {
        Object value = data;
        for (String part : path.split("\\.")) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(part);
        }
        return value;
    }

    private static void merge(Map<String, Object> target, Map<String, Object> source, Timestamp now) {
        for (Map.Entry<String, Object> entry : source.entrySet()) {
            Object value = entry.getValue();
            Object existing = target.get(entry.getKey());
            if (value instanceof Map && existing instanceof Map) {
                @SuppressWarnings("unchecked")
                Map<String, Object> nested = (Map<String, Object>) existing;
                @SuppressWarnings("unchecked")
                Map<String, Object> incoming = (Map<String, Object>) value;
                merge(nested, incoming, now);
            } else if (value == FieldValue.delete()) {
                target.remove(entry.getKey());
            } else {
                target.put(entry.getKey(), resolve(value, now));
            }
        }
    }

    private static void putPath(Map<String, Object> data, String path, Object value, Timestamp now) {
        String[] parts = path.split("\\.");
        Map<String, Object> map = data;
        for (int i = 0; i < parts.length - 1; i++) {
            Object next = map.get(parts[i]);
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                map.put(parts[i], next);
            }
            @SuppressWarnings("unchecked")
            Map<String, Object> nested = (Map<String, Object>) next;
            map = nested;
        }
        if (value == FieldValue.delete()) {
            map.remove(parts[parts.length - 1]);
        } else {
            map.put(parts[parts.length - 1], resolve(value, now));
        }
    }

    /** Stored form: whole numbers as Long, decimals as Double, the server timestamp filled in. */
    private static Object resolve(Object value, Timestamp now) {
        if (value == FieldValue.serverTimestamp()) {
            return now;
        }
        // Other sentinels that Firestore applies, such as FieldValue.increment, arrayUnion and
        // arrayRemove, are refused here, with this message about delete.
        if (value instanceof FieldValue) {
            throw new IllegalArgumentException("FieldValue.delete() can only be used in updates and merges");
        }
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                copy.put((String) entry.getKey(), resolve(entry.getValue(), now));
            }
            return copy;
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object item : (List<?>) value) {
                copy.add(resolve(item, now));
            }
            return copy;
        }
        return normalize(value);
    }

    private static Object normalize(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value == null || value instanceof String || value instanceof Long || value instanceof Double
                || value instanceof Boolean || value instanceof Timestamp || value instanceof Map || value instanceof List) {
            return value;
        }
        // Firestore also stores Date, GeoPoint, Blob and DocumentReference values; here each of
        // them is refused.
        throw new IllegalArgumentException("Unsupported field value: " + value.getClass().getName());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> copyMap(Map<String, Object> data) {
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Map) {
                value = copyMap((Map<String, Object>) value);
            } else if (value instanceof List) {
                List<Object> list = new ArrayList<>();
                for (Object item : (List<Object>) value) {
                    list.add(item instanceof Map ? copyMap((Map<String, Object>) item) : item);
                }
                value = list;
            }
            copy.put(entry.getKey(), value);
        }
        return copy;
    }

    private static String checkDocumentPath(String path) {
        if (path == null || path.isEmpty() || path.split("/").length % 2 != 0) {
            throw new IllegalArgumentException("Invalid document path: " + path);
        }
        return path;
    }
}
