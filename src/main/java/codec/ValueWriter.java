/*
 * Field-by-field writer that matches ValueReader: each write names a descriptor and an ordinal,
 * beginMessage returns a nested ValueEncoder, writeSize records a size, and finishField and
 * hasField take only the descriptor.
 */
package codec;

import le.e_2;
import app.serialization.t0_2;

public interface ValueWriter {
    ValueEncoder beginMessage(t0_2 n, int ordinal);

    void writeBoolean(e_2 n, int ordinal, boolean b);

    void writeByte(t0_2 n, int ordinal, byte b);

    void writeChar(t0_2 n, int ordinal, char c);

    void writeDouble(t0_2 n, int ordinal, double d);

    void writeFloat(t0_2 n, int ordinal, float f);

    void writeLong(e_2 n, int ordinal, long l);

    void writeShort(t0_2 n, int ordinal, short s);

    void writeString(e_2 n, int ordinal, String s);

    void writeSize(int size, int ordinal, e_2 stateSource);

    void writeObject(e_2 n, int ordinal, je.a_2 encoder, Object value);

    void writeValue(e_2 n, int ordinal, je.a_2 encoder, Object value);

    void finishField(e_2 n);

    boolean hasField(e_2 n);
}
