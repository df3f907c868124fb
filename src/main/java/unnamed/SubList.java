/*
 * A view of length elements of delegate, starting at offset and sharing the delegate's backing
 * array. get checks the index against length and then shifts it by offset.
 */
package unnamed;

public final class SubList extends ImmutableList
{
    public final transient int length;
    public final transient int offset;
    public final ImmutableList delegate;

    public SubList(final ImmutableList delegate, final int offset, final int length) {
        this.delegate = delegate;
        this.offset = offset;
        this.length = length;
    }

    /**
     * Gives the end position in the shared array: with a delegate base of 0, offset 2 and length
     * 3, the view covers slots 2 to 4 and this returns 5.
     */
    @Override
    public final int getTotalSize() {
        return this.delegate.getBaseOffset() + this.offset + this.length;
    }

    @Override
    public final int getBaseOffset() {
        return this.delegate.getBaseOffset() + this.offset;
    }

    @Override
    public final Object[] internalArray() {
        return this.delegate.internalArray();
    }

    @Override
    public final Object get(final int n) {
        IndexChecks.checkElementIndex(n, this.length);
        return this.delegate.get(n + this.offset);
    }

    /**
     * Bounds are checked against this view and then shifted onto the delegate, so subList(1, 3) at
     * offset 2 asks the delegate for 3 to 5 and views never stack.
     */
    @Override
    public final ImmutableList subList(final int n, final int n2) {
        IndexChecks.checkPositionIndexes(n, n2, this.length);
        final int offset = this.offset;
        return this.delegate.subList(n + offset, n2 + offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
