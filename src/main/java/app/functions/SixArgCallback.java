/*
 * Callback type under ad.e_2 whose invoke takes six untyped arguments and returns an Object.
 */
package app.functions;

public interface SixArgCallback extends ad.e_2 {
    Object invoke(Object value1, Object value2, Object value3, Object value4, Object value5, Object value6);
}
