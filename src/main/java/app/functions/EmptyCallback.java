/*
 * Marker interface that extends ad.e_2 and declares no methods of its own.
 */
package app.functions;

public interface EmptyCallback extends ad.e_2 {
}
