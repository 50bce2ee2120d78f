/*
 * Callback type under ad.e_2 whose invoke takes three untyped arguments and returns an Object.
 */
package app.functions;

public interface ThreeArgCallback extends ad.e_2 {
    Object invoke(Object one, Object two, Object three);
}
