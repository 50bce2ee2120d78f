/*
 * Extends je.a_2 with two accessors that return arrays of je.a_2, one for children and one for
 * type parameters.
 */
package app.serialization;

public interface ChildSerializers extends je.a_2 {
    je.a_2[] childSerializers();

    je.a_2[] typeParametersSerializers();
}
