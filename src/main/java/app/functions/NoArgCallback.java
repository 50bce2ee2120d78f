/*
 * Callback type under ad.e_2 with an argument-free invoke that returns an Object.
 */
package app.functions;

public interface NoArgCallback extends ad.e_2 {
    Object invoke();
}
