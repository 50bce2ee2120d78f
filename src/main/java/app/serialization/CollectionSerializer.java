/*
 * Abstract collection serializer that encodes and decodes elements one index at a time with a
 * single element serializer. Decoding reads one element through the reader and hands it to the
 * subclass's insertElement. Encoding opens a composite sized to the collection, writes the
 * elements in iteration order, then closes that composite.
 */
package app.serialization;

import java.util.Iterator;

public abstract class CollectionSerializer extends AbstractSerializer {

    public final je.a_2 elementSerializer;

    public CollectionSerializer(je.a_2 elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    @Override
    public void readElement(me.a_2 reader, int index, Object value) {
        Object elem = reader.m(getDescriptor(), index,
                this.elementSerializer, null);
        // insertElement receives the same index as the read, so a subclass can place the element
        // by position or ignore the index.
        insertElement(index, value, elem);
    }

    public abstract void insertElement(int index, Object value, Object obj);

    @Override
    public void serialize(me.d_2 encoder, Object value) {
        int size = size(value);
        le.e_2 desc = getDescriptor();
        me.b_2 composite = encoder.d(desc, size);
        Iterator iterator = elementsOf(value);
        // The loop counts to size instead of checking hasNext, so elementsOf must yield at least
        // size elements or next() throws NoSuchElementException. With size 0 the composite is
        // still opened and closed.
        for (int index = 0; index < size; ++index) {
            le.e_2 desc2 = getDescriptor();
            composite.s(desc2, index, this.elementSerializer, iterator.next());
        }
        composite.b(desc);
    }
}
