package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * kotlinx.coroutines.flow.FlowCollector under its shrunk name: g = emit. Implementers write one of
 * the two; each default hands on to the other. of() views a library collector as one.
 */
public interface l81 extends FlowCollector<Object> {
    default Object g(Object value, vg0 continuation) {
        return emit(value, continuation);
    }

    @Override
    default Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return g(value, vg0.of(continuation));
    }

    /** The collector itself when it already is one, else a view emitting into it. */
    @SuppressWarnings("unchecked")
    static l81 of(FlowCollector<?> collector) {
        if (collector == null || collector instanceof l81) return (l81) collector;
        FlowCollector<Object> real = (FlowCollector<Object>) collector;
        return new l81() {
            @Override
            public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
                return real.emit(value, continuation);
            }
        };
    }
}
