// Bridge: kotlin.jvm.internal.FunctionReferenceImpl under its obfuscated name (its constructor takes the flags second).
package kotlin.jvm.internal;

public class j_2 extends FunctionReferenceImpl {
    public j_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
