/*
 * Default methods that ignore their arguments and return zero: the two long methods return 0L, and
 * the other two return a VelocityValue holding 0L.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface DefaultValueSource {
    default long defaultLong(long j, int i) {
        return 0L;
    }

    default long defaultLongFrom(int i, long j, long j2) {
        return 0L;
    }

    default Object createDefaultFlow(long j, long j2, Continuation continuation) {
        return new VelocityValue(0L);
    }

    default Object createDefaultValue(long j, Continuation continuation) {
        return new VelocityValue(0L);
    }
}
