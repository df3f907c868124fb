package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.Lambda;

// Stands for kotlin.jvm.internal.FunctionReferenceImpl bound to a receiver (Foo::bar as a lambda). It extends
// Lambda<Object>: FunctionReferenceImpl's raw Function clashes in javac with the Function0..3<Object> the
// subclasses implement. Equality is a function reference's: same receiver, owner, name and signature.
public abstract class BoundFunctionReference extends Lambda<Object> {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;

    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity);
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BoundFunctionReference)) {
            return false;
        }
        BoundFunctionReference that = (BoundFunctionReference) other;
        return Objects.equals(receiver, that.receiver) && owner == that.owner && name.equals(that.name) && signature.equals(that.signature);
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(owner) * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "function " + name;
    }
}
