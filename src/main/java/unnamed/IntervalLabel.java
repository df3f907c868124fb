package unnamed;

import kotlin.Pair;

/**
 * The label of one opening interval (kind 2, the only kind the hours row builds): a pair of times as
 * "start–end", as ArrivalFormatter.weeklySchedule gives them.
 */
public final class IntervalLabel implements Function1 {
    public final byte kind;

    public IntervalLabel(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair interval = (Pair) obj;
        return interval.getFirst() + "\u2013" + interval.getSecond();
    }
}
