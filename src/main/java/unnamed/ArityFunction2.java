/*
 * Base for suspending lambdas that report a fixed arity, stored as a byte, and print through
 * LambdaRenderer when they have no completion continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ArityFunction2 extends LambdaContinuation implements ArityFunction {
    public final byte arity;

    public ArityFunction2(int arity, Continuation completion) {
        super(completion);
        this.arity = (byte) arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        if (this.getCompletion() == null) {
            return LambdaRenderer.render(this);
        }
        return super.toString();
    }
}
