package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.SendChannel;

/** kotlinx.coroutines.CoroutineScope under its other shrunk name (AppContainer.scope). */
public interface ug0 extends ConfigProvider {
    /** The scope itself when it already is one, else a scope over the same context (and so the same job). */
    static ug0 of(CoroutineScope scope) {
        if (scope == null || scope instanceof ug0) return (ug0) scope;
        return new View(scope);
    }

    /**
     * A launch receiver as the decompiled bodies read it (cast to gi0): plain scopes are viewed as
     * one; channels' producer scopes and everything else pass unchanged.
     */
    static Object ofReceiver(Object value) {
        if (value instanceof CoroutineScope && !(value instanceof gi0) && !(value instanceof SendChannel)) {
            return new View((CoroutineScope) value);
        }
        return value;
    }

    final class View implements TaskScope {
        public final CoroutineScope scope;

        View(CoroutineScope scope) {
            this.scope = scope;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return scope.getCoroutineContext();
        }

        @Override
        public String toString() {
            return scope.toString();
        }
    }
}
