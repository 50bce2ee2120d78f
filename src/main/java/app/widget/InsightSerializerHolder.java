/*
 * Returns the shared WidgetClassSerializer.INSTANCE on every call to serializer.
 */
package app.widget;

import kotlinx.serialization.KSerializer;

public final class InsightSerializerHolder {
    public final KSerializer serializer() {
        return WidgetClassSerializer.INSTANCE;
    }
}
