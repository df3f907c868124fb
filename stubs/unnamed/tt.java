package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelIterator;

/** kotlinx.coroutines.channels.ChannelIterator under its shrunk name: b = hasNext, c = next. */
public interface tt extends ChannelIterator<Object> {
    default Object b(Continuation continuation) {
        return hasNext(continuation);
    }

    default Object c() {
        return next();
    }

    /** The iterator itself when it already is one, else a view over it. */
    @SuppressWarnings("unchecked")
    static tt of(ChannelIterator<?> iterator) {
        if (iterator == null || iterator instanceof tt) return (tt) iterator;
        ChannelIterator<Object> real = (ChannelIterator<Object>) iterator;
        return new tt() {
            public Object hasNext(Continuation continuation) {
                return real.hasNext(continuation);
            }

            public Object next() {
                return real.next();
            }
        };
    }
}
