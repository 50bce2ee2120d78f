/*
 * Descriptor built on a source descriptor whose reported name depends on an integer kind fixed at
 * construction.
 */
package app.serialization;

public final class CollectionDescriptor extends DescriptorBase {

    public CollectionDescriptor(le.e_2 source, int kind) {
        super(source);
        this.kind = kind;
    }

    public final int kind;

    @Override
    public final String b() {
        switch (kind) {
            case 0: return "kotlin.collections.ArrayList";
            default: return "kotlin.collections.LinkedHashSet";
        }
    }
}
