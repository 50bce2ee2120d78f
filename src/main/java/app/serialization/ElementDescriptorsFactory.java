/*
 * Each invoke builds a fresh array of count element descriptors, naming each one by joining
 * packageName and an entry of descriptor.names with a dot.
 */
package app.serialization;

import app.functions.NoArgCallback;

public final class ElementDescriptorsFactory implements NoArgCallback {
    public final int count;
    public final String packageName;
    public final ElementNames descriptor;

    public ElementDescriptorsFactory(int elementCount, String packageName, ElementNames descriptor) {
        this.count = elementCount;
        this.packageName = packageName;
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke() {
        int i = this.count;
        le.e_2[] arr = new le.e_2[i];
        // Reads names[0] through names[count-1], so names must hold at least count entries, and a
        // count of 0 gives an empty array. For example, package "a.B" with name "C" produces
        // "a.B.C".
        for (int index = 0; index < i; ++index) {
            arr[index] = y.c_2.M(new StringBuilder().append(
                    this.packageName).append(".").append(this.descriptor.names[index]).toString(), le.h_2.p,
                    new le.e_2[0]);
        }
        return arr;
    }
}
