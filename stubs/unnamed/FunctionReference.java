package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.reflect.KCallable;

// kotlin.jvm.internal.FunctionReferenceImpl under the name its subclasses give it (the base of a function
// reference such as ::startNavigation: arity, owner class, name, JVM signature, flags). It extends the
// library's CallableReference, FunctionReferenceImpl's own base: FunctionReferenceImpl implements the raw
// kotlin.Function, which javac refuses beside the typed Function0..2 the subclasses implement.
public class FunctionReference extends CallableReference {
    public final int arity;

    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        this(arity, NO_RECEIVER, owner, name, signature, flags);
    }

    // A bound reference such as viewModel::saveRoute: the receiver the call goes to.
    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
    }

    // No kotlin-reflect here: the reference describes itself.
    @Override
    protected KCallable computeReflected() {
        return this;
    }
}
