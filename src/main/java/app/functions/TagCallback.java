/*
 * Another method-free extension of ad.e_2, usable only as a type marker.
 */
package app.functions;

public interface TagCallback extends ad.e_2 {
}
