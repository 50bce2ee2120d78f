/*
 * Callback type under ad.e_2 whose invoke takes one untyped argument and returns an Object.
 */
package app.functions;

public interface OneArgCallback extends ad.e_2 {
    Object invoke(Object secondArg);
}
