// Stand-in for Cloud Firestore's DocumentSnapshot: one document's data as read.
package com.google.firebase.firestore;

import backend.Documents;

import com.google.firebase.Timestamp;

import java.util.Map;

public final class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public String getId() {
        return reference.getId();
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data;
    }

    /** A dotted field name reaches into nested maps, as FieldPath.of does part by part. */
    public Object get(String field) {
        return data == null ? null : Documents.field(data, field);
    }

    public Object get(FieldPath fieldPath) {
        return get(fieldPath.dotted);
    }

    /** The value as valueType; whole and decimal numbers convert to the number type asked for. */
    @SuppressWarnings("unchecked")
    public <T> T get(String field, Class<T> valueType) {
        Object value = get(field);
        if (value == null || valueType.isInstance(value)) {
            return (T) value;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (valueType == Integer.class) {
                return (T) Integer.valueOf(number.intValue());
            }
            if (valueType == Long.class) {
                return (T) Long.valueOf(number.longValue());
            }
            if (valueType == Double.class) {
                return (T) Double.valueOf(number.doubleValue());
            }
        }
        throw new RuntimeException("Could not deserialize field '" + field + "' of type "
                + value.getClass().getSimpleName() + " to " + valueType.getSimpleName());
    }

    public String getString(String field) {
        return get(field, String.class);
    }

    public Timestamp getTimestamp(String field) {
        return get(field, Timestamp.class);
    }
}
