/*
 * Supplies descriptor data derived from an owning AttachmentActionLambda, with kind choosing what
 * is produced. Kind 0 returns the child serializers, kind 1 returns type-parameter descriptors,
 * and any other kind builds a descriptor from the owner's stored descriptor array.
 */
package app.serialization;

import app.functions.NoArgCallback;

import java.util.ArrayList;

public final class DescriptorSupplier implements NoArgCallback {
    public final AttachmentActionLambda owner;
    public final int kind;

    public DescriptorSupplier(AttachmentActionLambda action, int kind) {
        this.kind = kind;
        this.owner = action;
    }

    @Override
    public final Object invoke() {
        // Every kind other than 0 and 1 falls through to the default branch.
        switch (kind) {
            case 0: {
                ChildSerializers holder = this.owner.serializer;
                je.a_2[] children = holder != null ? holder.childSerializers() : null;
                // A null owner serializer and a null children array both fall back to
                // SerializerHelpers.EMPTY_SERIALIZERS.
                if (children != null) return children;
                return SerializerHelpers.EMPTY_SERIALIZERS;
            }
            case 1: {
                ChildSerializers holder = this.owner.serializer;
                je.a_2[] typeParams = holder != null ? holder.typeParametersSerializers() : null;
                // list stays null when there are no type parameters, and that null is passed on
                // unchanged. For example, two type-parameter serializers give a two-item list
                // holding their descriptors in the same order.
                ArrayList list = null;
                if (typeParams != null) {
                    list = new ArrayList(typeParams.length);
                    for (je.a_2 s : typeParams) {
                        list.add(s.getDescriptor());
                    }
                }
                return SerializerHelpers.typeParameterDescriptors(list);
            }
            default: {
                // Both casts require owner.descriptors to be an ad.i whose value is an le.e_2
                // array. Otherwise a ClassCastException is thrown.
                Object v = ((ad.i) this.owner.descriptors).getValue();
                return SerializerHelpers.buildDescriptor(this.owner, (le.e_2[]) v);
            }
        }
    }
}
