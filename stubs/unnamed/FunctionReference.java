package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

// kotlin.jvm.internal.FunctionReferenceImpl under the name its subclasses give it (the base of a function
// reference such as ::startNavigation: arity, owner class, name, JVM signature, flags).
public class FunctionReference extends FunctionReferenceImpl {
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
