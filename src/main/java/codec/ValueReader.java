/*
 * Reads values field by field, each addressed by a descriptor and an ordinal. Object reads take a
 * decoder and a default value, while readSize and skipField work on the descriptor alone.
 */
package codec;

import le.e_2;
import app.serialization.t0_2;

public interface ValueReader {
    boolean readBoolean(e_2 n, int ordinal);

    byte readByte(t0_2 n, int ordinal);

    char readChar(t0_2 n, int ordinal);

    double readDouble(t0_2 n, int ordinal);

    float readFloat(t0_2 n, int ordinal);

    int readInt(e_2 n, int ordinal);

    ValueAccessor readMessage(t0_2 n, int ordinal);

    Object readObject(e_2 n, int ordinal, je.a_2 decoder, Object defaultValue);

    int readSize(e_2 n);

    short readShort(t0_2 n, int ordinal);

    String readString(e_2 n, int ordinal);

    Object readValue(e_2 n, int ordinal, je.a_2 decoder, Object defaultValue);

    long readLong(e_2 n, int ordinal);

    void skipField(e_2 n);
}
