/*
 * Write-side counterpart to ValueAccessor. It writes one primitive or string, hands objects to an
 * encoder along with their value, and opens nested, field or element writers, with endBlock ending
 * the current block.
 */
package codec;

import le.e_2;

public interface ValueEncoder {
    void writeInt(int i);

    void writeLong(long l);

    ValueEncoder nestedWriter(e_2 currentSource);

    void writeByte(byte b);

    void writeShort(short s);

    void writeFloat(float f);

    void writeDouble(double d);

    void writeBoolean(boolean z);

    void writeChar(char c);

    void writeString(String str);

    void writeValue(je.a_2 encoder, Object value);

    void writeField(e_2 model, int index);

    ValueWriter fieldWriter(e_2 model);

    ValueWriter elementWriter(e_2 model, int index);

    void endBlock();
}
