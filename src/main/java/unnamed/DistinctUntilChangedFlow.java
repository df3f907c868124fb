package unnamed;

/**
 * Flow that collects its upstream through a t20 wrapper, which shares a holder of the previous
 * value seeded with ie0.w before collection starts.
 */
public final class DistinctUntilChangedFlow implements k81 {
    public final k81 upstream;

    public DistinctUntilChangedFlow(k81 upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object a(l81 collector, vg0 continuation) {
        vv3 previous = new vv3();
        previous.f = ie0.w;
        t20 wrappedCollector = new t20(this, previous, collector);
        Object collect = this.upstream.a(wrappedCollector, continuation);
        // A suspended collection is passed up as COROUTINE_SUSPENDED; a finished one returns
        // te5.a.
        if (collect == hi0.COROUTINE_SUSPENDED) {
            return collect;
        }
        return te5.a;
    }
}
