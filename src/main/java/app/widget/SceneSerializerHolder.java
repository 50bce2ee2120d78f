package app.widget;

public final class SceneSerializerHolder {
    /**
     * Hands back the shared WidgetTaskSerializer instance on every call.
     */
    public final je.a_2 serializer() {
        return WidgetTaskSerializer.INSTANCE;
    }
}
