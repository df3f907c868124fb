package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * kotlinx.coroutines.flow.Flow under its shrunk name: a = collect. Implementers write one of the
 * two; each default hands on to the other. of() views a library flow as one.
 */
public interface k81 extends FlowSource {
    default Object a(l81 collector, vg0 continuation) {
        return collect(collector, continuation);
    }

    @Override
    default Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return a(l81.of(collector), vg0.of(continuation));
    }

    /** The flow itself when it already is one, else a view collecting it. */
    @SuppressWarnings("unchecked")
    static k81 of(Flow<?> flow) {
        if (flow == null || flow instanceof k81) return (k81) flow;
        Flow<Object> real = (Flow<Object>) flow;
        return new k81() {
            @Override
            public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
                return real.collect(collector, continuation);
            }
        };
    }
}
