/*
 * Yields the buffer's elements from a start position, wrapping at buffer.g, for a count read when
 * the iterator is built.
 */
package unnamed;

public final class RingBufferIterator extends AbstractIterator {
    public final RingBuffer buffer;
    public int remaining;
    public int index;

    public RingBufferIterator(RingBuffer buffer) {
        this.buffer = buffer;
        this.remaining = buffer.i;
        this.index = buffer.h;
    }

    @Override
    public final void a() {
        int remaining = this.remaining;
        if (remaining == 0) {
            this.f = 2;
            return;
        }
        RingBuffer buffer = this.buffer;
        this.g = buffer.f[this.index];
        this.f = 1;
        // With buffer.g 4 and index 3 the next index is 0; when the count reaches zero, f is set
        // to 2 instead.
        this.index = (this.index + 1) % buffer.g;
        this.remaining = remaining - 1;
    }
}
