/*
 * Keeps a context and a kind for a callback that should answer with a boolean; calling invoke
 * throws UnsupportedOperationException instead of returning.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

// A click action on a context (LambdaDispatcher2 kind 4).
public final class ContextCallback implements Function0<Boolean> {
    public final Context context;
    public final byte kind;

    public ContextCallback(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Boolean invoke() {
        throw new UnsupportedOperationException("the click action on the context");
    }
}
