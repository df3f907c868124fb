/*
 * DataSource whose reads go to source.current() on each call, so getValue and peekValue follow
 * whichever delegate the holder returns at that moment.
 */
package unnamed;

public final class DelegatingSource2 implements DataSource {
    public final SourceHolder source;
    public final LockSet lock;
    public final ChannelHolder counter;

    public DelegatingSource2(SourceHolder source) {
        this.source = source;
        this.counter = StateFactory.create(new IntSizeValue(0L));
        long[] emptyLongs = EmptyArrays.LONGS;
        this.lock = new LockSet();
    }

    @Override
    public final Object getValue() {
        return this.source.current().getValue();
    }

    @Override
    public final Object peekValue() {
        return this.source.current().peekValue();
    }
}
