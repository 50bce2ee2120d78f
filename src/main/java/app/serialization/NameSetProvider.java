/*
 * Supplies a Set of names through its single getNames method.
 */
package app.serialization;

import java.util.Set;

public interface NameSetProvider {

    Set getNames();
}
