/*
 * Reads ahead from an upstream source without consuming it. Each d0 call asks upstream to buffer
 * at least k + 1 bytes, copies from offset k of the upstream buffer into the sink, and advances k.
 * The buffer's head segment and its b position are remembered, so reads after upstream itself
 * consumed data are rejected.
 */
package unnamed;

public final class PeekSource implements hq4 {
    public boolean j;
    public final cu f;
    public final pt g;
    public sf4 h;
    public int i;
    public long k;

    public PeekSource(cu upstream) {
        this.f = upstream;
        pt buffer = upstream.p();
        this.g = buffer;
        sf4 segment = buffer.f;
        this.h = segment;
        // i is -1 when the upstream buffer is empty, and the head is picked up after the first
        // successful request.
        this.i = segment != null ? segment.b : -1;
    }

    @Override
    public final y65 b() {
        return this.f.b();
    }

    @Override
    public final void close() {
        this.j = true;
    }

    @Override
    public final long d0(pt sink, long byteCount) {
        sink.getClass();
        if (byteCount >= 0) {
            if (this.j) {
                l8.h("closed");
                return 0L;
            }
            sf4 segment = this.h;
            pt buffer = this.g;
            // The remembered head segment must still be the upstream buffer's head.
            if (segment != null && (segment != buffer.f || this.i != buffer.f.b)) {
                l8.h("Peek source is invalid because upstream source was used");
                return 0L;
            }
            if (byteCount == 0) {
                return 0L;
            }
            // A false from request(k + 1) means no byte beyond those already peeked is available,
            // so the stream ends with -1.
            if (!this.f.request(this.k + 1)) {
                return -1L;
            }
            if (this.h == null && (segment = buffer.f) != null) {
                this.h = segment;
                this.i = segment.b;
            }
            // Copies at most what is buffered past k. With byteCount 8192, 100 bytes buffered and
            // k = 40, min is 60 and k becomes 100.
            long min = Math.min(byteCount, buffer.g - this.k);
            this.g.i(sink, this.k, min);
            this.k += min;
            return min;
        }
        l8.e(zo2.n(byteCount, "byteCount < 0: "));
        return 0L;
    }
}
