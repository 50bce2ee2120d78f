/*
 * Maps an integer selector to the object that invoke returns, letting one callback class serve as
 * many small factories. Selectors 0–4 return serializers of model enums and 5 returns Unit.
 * Selectors 6–10 build new state holders, 11 builds the serial descriptor named kotlin.Unit, and
 * 12–15 return primitive serializers. Any other value, negatives included, falls to the String
 * serializer. The selector is set at construction and never changes.
 */
package com.belmelix.model;

import ad.Unit;

import bd.FocusHelper;

import le.DescriptorBuilder;
import le.SerialDescriptorImpl;
import le.SerialKind;
import le.StateSource;

import app.functions.NoArgCallback;

import app.serialization.ObjectSerializerHolder;

import oe.BooleanSerializer;
import oe.IntSerializer;
import oe.LongSerializer;
import oe.ShortSerializer;
import oe.StringSerializer;

import s1.ComposerKt;
import s1.EqualityPolicies;

import vd.StringUtils;

// Supplies a value chosen by the selector each time it is invoked.
public final class FactoryProvider implements NoArgCallback {
    public final int selector;

    public FactoryProvider(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return AcademicDay.getSerializer();
            case 1:
                return ExamTopicStatus.getSerializer();
            case 2:
                return ExamType.getSerializer();
            case 3:
                return TaskPriority.createSerializer();
            case 4:
                return TaskStatus.createSerializer();
            case 5:
                return Unit.INSTANCE;
            case 6:
                // Cases 6, 9 and 10 build a state starting false, and 7 and 8 an int state
                // starting at 0. A new holder comes back on each invoke, so a caller that needs
                // one shared state must keep the result.
                return ComposerKt.stateOf(Boolean.FALSE, EqualityPolicies.DEFAULT);
            case 7:
                return ComposerKt.intStateOf(0);
            case 8:
                return ComposerKt.intStateOf(0);
            case 9:
                return ComposerKt.stateOf(false, EqualityPolicies.DEFAULT);
            case 10:
                return ComposerKt.stateOf(Boolean.FALSE, EqualityPolicies.DEFAULT);
            case 11:
                {
                    // With kind OBJECT and a non-blank name, neither check throws. The empty
                    // builder then gives an element count of 0, and the empty array gives no type
                    // parameters.
                    SerialKind kind = SerialKind.OBJECT;
                    StateSource[] typeParameters = new StateSource[0];
                    if (StringUtils.isBlank("kotlin.Unit")) {
                        throw new IllegalArgumentException("Blank serial names are prohibited");
                    }
                    if (kind.equals(SerialKind.CLASS)) {
                        throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    }
                    DescriptorBuilder builder = new DescriptorBuilder("kotlin.Unit");
                    return new SerialDescriptorImpl("kotlin.Unit", kind, builder.elements.size(), FocusHelper.toList(typeParameters), builder);
                }
            case 12:
                return IntSerializer.INSTANCE;
            case 13:
                return LongSerializer.INSTANCE;
            case 14:
                return ShortSerializer.INSTANCE;
            case 15:
                return BooleanSerializer.INSTANCE;
            default:
                return StringSerializer.INSTANCE;
        }
    }

    /**
     * Fixes the selector at 11, so each invoke yields a new kotlin.Unit descriptor.
     */
    public FactoryProvider(ObjectSerializerHolder owner) {
        this.selector = 11;
    }
}
