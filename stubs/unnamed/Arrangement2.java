package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Stands for androidx.compose.runtime.internal.ComposableLambdaImpl (new Arrangement2(key, tracked, block)
 * as ComposableSingletons make it). The real lambda does the work; the app's block is handed to it
 * through Bridge, so whatever composer the runtime calls it with reaches the block as the app's wrapper.
 * ra0 is the same object under the shrunk name; the remember helpers make ra0.
 */
public class Arrangement2 implements wk1, xk1, kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>,
        kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
    public final ComposableLambdaImpl lambda;
    // The app's block (a Function2 of composer and changed bits, or a Function3 with a scope first): a sheet runs
    // either kind as its content (SheetScaffolds).
    public Object block;
    // The runtime checks a block's arity before calling it (TypeIntrinsics): each call below sets the one it makes.
    Bridge bridge;

    public Arrangement2(int key, boolean tracked, Object block) {
        this.bridge = new Bridge(block);
        this.lambda = new ComposableLambdaImpl(key, tracked, this.bridge);
        this.block = block;
    }

    /** rememberComposableLambda: one remembered lambda per call site, its block refreshed each pass. */
    public static ra0 remember(int key, Object block, Object composer) {
        Composer c = Composer.of(composer);
        Object remembered = c.rememberedValue();
        ra0 lambda;
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            lambda = new ra0(key, true, block);
            c.updateRememberedValue(lambda);
        } else {
            lambda = (ra0) remembered;
            // The runtime's restart of the lambda's own scope calls it with the arity of the last call made.
            int arity = lambda.bridge.arity;
            lambda.bridge = new Bridge(block);
            lambda.bridge.arity = arity;
            lambda.lambda.update(lambda.bridge);
            lambda.block = block;
        }
        return lambda;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        bridge.arity = 2;
        return lambda.invoke(Composer.of(composer), ((Number) changed).intValue());
    }

    @Override
    public Object b(Object p1, Object composer, Object changed) {
        bridge.arity = 3;
        return lambda.invoke(p1, Composer.of(composer), ((Number) changed).intValue());
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        bridge.arity = 4;
        return lambda.invoke(p1, p2, Composer.of(composer), ((Number) changed).intValue());
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        bridge.arity = 5;
        return lambda.invoke(p1, p2, p3, Composer.of(composer), ((Number) changed).intValue());
    }

    public final Object render(int changed, Object composer) {
        return invoke(composer, changed);
    }

    public final Object render(Object p1, Object composer, int changed) {
        return b(p1, composer, changed);
    }

    /**
     * The app's block as the runtime calls it: the composer argument is wrapped on the way in, and a layout or
     * lazy item scope receiver is given as the app's view of it (AppScopes.wrap).
     */
    static final class Bridge implements kotlin.jvm.functions.Function2<Object, Object, Object>,
            kotlin.jvm.functions.Function3<Object, Object, Object, Object>,
            kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>,
            kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object>, kotlin.jvm.internal.FunctionBase<Object> {
        final Object block;
        // The arity of the call being made (the runtime called with another one when nothing set it: the block's own).
        int arity;

        Bridge(Object block) {
            this.block = block;
            this.arity = block instanceof kotlin.jvm.internal.FunctionBase ? ((kotlin.jvm.internal.FunctionBase) block).getArity()
                    : block instanceof kotlin.jvm.functions.Function5 ? 5 : block instanceof kotlin.jvm.functions.Function4 ? 4
                    : block instanceof kotlin.jvm.functions.Function3 ? 3 : 2;
        }

        @Override
        public int getArity() {
            return arity;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ((kotlin.jvm.functions.Function2) block).invoke(Composer.of(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            // A list item whose block reads no item scope (ListTextContent, StateContent, ErrorContent) gets the composer alone.
            if (!(block instanceof kotlin.jvm.functions.Function3)) {
                return ((kotlin.jvm.functions.Function2) block).invoke(Composer.of(composer), changed);
            }
            return ((kotlin.jvm.functions.Function3) block).invoke(AppScopes.wrap(p1), Composer.of(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return ((kotlin.jvm.functions.Function4) block).invoke(AppScopes.wrap(p1), p2, Composer.of(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
            return ((kotlin.jvm.functions.Function5) block).invoke(AppScopes.wrap(p1), p2, p3, Composer.of(composer), changed);
        }
    }
}
