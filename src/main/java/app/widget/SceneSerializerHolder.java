/*
 * Returns the shared WidgetTaskSerializer.INSTANCE on every call to serializer.
 */
package app.widget;

import kotlinx.serialization.KSerializer;

public final class SceneSerializerHolder {
    public final KSerializer serializer() {
        return WidgetTaskSerializer.INSTANCE;
    }
}
