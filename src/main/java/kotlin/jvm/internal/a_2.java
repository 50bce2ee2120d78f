// Bridge: kotlin.jvm.internal.FunctionReferenceImpl under its obfuscated name, with the bound receiver as field a.
package kotlin.jvm.internal;

public class a_2 extends FunctionReferenceImpl {
    public final Object a;

    public a_2(int arity, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
        this.a = receiver;
    }
}
