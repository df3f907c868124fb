package unnamed;

import kotlin.jvm.internal.Lambda;

// Shrunk kotlin.jvm.internal.Lambda: the base of compiled Kotlin lambdas (super(arity)).
public abstract class CancelBase extends Lambda<Object> {
    public CancelBase(int arity) {
        super(arity);
    }
}
