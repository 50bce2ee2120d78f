/*
 * Callback type under ad.e_2 whose invoke takes two untyped arguments and returns an Object.
 */
package app.functions;

public interface TwoArgCallback extends ad.e_2 {
    Object invoke(Object secondArg, Object thirdArg);
}
