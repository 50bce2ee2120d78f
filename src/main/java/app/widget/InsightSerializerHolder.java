package app.widget;

public final class InsightSerializerHolder {
    /**
     * Returns the shared WidgetClassSerializer instance. No new serializer is created per call.
     */
    public final je.a_2 serializer() {
        return WidgetClassSerializer.INSTANCE;
    }
}
