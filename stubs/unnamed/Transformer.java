package unnamed;

import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.CoroutineContext.Key under an invented name (context element keys). */
public interface Transformer extends CoroutineContext.Key<CoroutineContext.Element> {
}
