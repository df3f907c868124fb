package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

// Shrunk kotlin.jvm.internal.FunctionReferenceImpl: the base of function references (System::currentTimeMillis ...).
public class hl1 extends FunctionReferenceImpl {
    public hl1(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public hl1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
