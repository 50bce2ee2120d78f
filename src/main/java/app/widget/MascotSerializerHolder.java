package app.widget;

public final class MascotSerializerHolder {
    /**
     * Always returns the single WidgetProjectionSerializer instance, not a fresh one.
     */
    public final je.a_2 serializer() {
        return WidgetProjectionSerializer.INSTANCE;
    }
}
