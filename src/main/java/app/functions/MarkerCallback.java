/*
 * Extends ad.e_2 without adding any methods, so it is usable only as a type.
 */
package app.functions;

public interface MarkerCallback extends ad.e_2 {
}
