/*
 * Declares two conversions: transform, given a value and a coroutine Continuation, and restore,
 * given a reference.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueCodec {

    Object transform(Continuation completion, Object value);

    Object restore(Object reference);

}
