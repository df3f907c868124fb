package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** kotlin.coroutines.CoroutineContext under its shrunk name; W = plus. */
public interface xh0 extends CoroutineContext {
    /**
     * Unlike the library's plus, which returns the combined context itself, W wraps that result in
     * a forwarding View unless it already is an xh0.
     */
    default xh0 W(CoroutineContext other) {
        return of(plus(other));
    }

    /** The context itself when it already is one, else a view that forwards every call to it. */
    static xh0 of(CoroutineContext context) {
        if (context == null || context instanceof xh0) return (xh0) context;
        return new View(context);
    }

    final class View implements xh0 {
        public final CoroutineContext context;

        View(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public <E extends Element> E get(Key<E> key) {
            return context.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return context.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext other) {
            return context.plus(other);
        }

        @Override
        public CoroutineContext minusKey(Key<?> key) {
            return context.minusKey(key);
        }

        @Override
        public boolean equals(Object other) {
            return context.equals(other instanceof View ? ((View) other).context : other);
        }

        @Override
        public int hashCode() {
            return context.hashCode();
        }

        @Override
        public String toString() {
            return context.toString();
        }
    }
}
