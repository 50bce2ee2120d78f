/*
 * Returns the shared WidgetProjectionSerializer.INSTANCE on every call to serializer.
 */
package app.widget;

import kotlinx.serialization.KSerializer;

public final class MascotSerializerHolder {
    public final KSerializer serializer() {
        return WidgetProjectionSerializer.INSTANCE;
    }
}
