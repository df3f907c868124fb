package unnamed;

// kotlin.jvm.internal.FunctionReferenceImpl with a bound receiver (receiver::method) under the name the screens
// cast it to; the same base as FunctionReference.
public class BoundReference extends FunctionReference {
    public BoundReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
