/*
 * Callback type under ad.e_2 whose invoke takes four untyped arguments and returns an Object.
 */
package app.functions;

public interface FourArgCallback extends ad.e_2 {
    Object invoke(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg);
}
