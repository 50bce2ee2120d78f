// Bridge: kotlinx.serialization.json.internal.JsonElementMarker (internal): the unmarked-null flag that its callback sets.
package pe;

public final class j_2 {
    public boolean b;
}
