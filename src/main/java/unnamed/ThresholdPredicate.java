/*
 * Suspend lambda reporting whether a number is strictly positive. create copies its argument into
 * a new instance's threshold, and both invoke and invokeSuspend return threshold > 0.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ThresholdPredicate extends SuspendLambda implements Function2<Object, Object, Object> {
    public float threshold;

    public ThresholdPredicate(int i, Continuation continuation) {
        super(i, continuation);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        ThresholdPredicate predicate = new ThresholdPredicate(2, continuation);
        predicate.threshold = ((Number) obj).floatValue();
        return predicate;
    }

    public final Object invoke(Object obj, Object continuation) {
        float f = ((Number) obj).floatValue();
        Continuation completion = (Continuation) continuation;
        // invoke computes the answer itself on a fresh instance rather than resuming it, so the
        // result is returned directly.
        ThresholdPredicate predicate = new ThresholdPredicate(2, completion);
        predicate.threshold = f;
        UnitValue unit = UnitValue.INSTANCE;
        ResultUtils.throwOnFailure(unit);
        // Examples: 0.5 gives true, while 0, -1 and NaN give false.
        return Boolean.valueOf(predicate.threshold > 0.0f);
    }

    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        return Boolean.valueOf(threshold > 0.0f);
    }
}
