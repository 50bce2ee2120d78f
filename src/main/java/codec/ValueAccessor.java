/*
 * Read-side accessor for one value. It returns a primitive, a string or a decoder-produced object,
 * reports the type and emptiness, and opens nested accessors or field readers.
 */
package codec;

import le.e_2;

public interface ValueAccessor {
    boolean getBoolean();

    boolean isEmpty();

    byte getByte();

    char getChar();

    String getString();

    int getCount(e_2 n);

    Object getObject(je.a_2 decoder);

    double getDouble();

    float getFloat();

    int getType();

    long getLong();

    short getShort();

    ValueAccessor openNested(e_2 currentSource);

    ValueReader openReader(e_2 objectSource);

}
