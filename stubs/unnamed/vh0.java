package unnamed;

import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.CoroutineContext.Element under its shrunk name. */
public interface vh0 extends CoroutineContext.Element {
}
