package unnamed;

public final class FetchContinuation extends wg0 {
    public final ListIterator2 owner;
    public ru2 sink;
    public Object result;
    public int stateBits;
    public long offset;
    public Object firstArg;
    public Object secondArg;

    public FetchContinuation(ListIterator2 listIterator2, wg0 continuation) {
        super(continuation);
        this.owner = listIterator2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in stateBits marks a resumption, so fetch continues from its saved fields
        // instead of starting over.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.fetch(null, 0L, null, this);
    }
}
