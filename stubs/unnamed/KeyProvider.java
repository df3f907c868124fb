package unnamed;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * Stands for kotlin.jvm.internal.FunctionAdapter, which a SAM-converted function value implements: getState is its
 * getFunctionDelegate, so the library's equality of such adapters sees the same function.
 */
public interface KeyProvider extends FunctionAdapter {
    CallableRef getState();

    @Override
    default Function<?> getFunctionDelegate() {
        return getState();
    }
}
