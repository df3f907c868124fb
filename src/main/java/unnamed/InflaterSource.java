/*
 * Inflates compressed bytes from a buffered source into the sink's tail segment. Each pass of d0
 * does four things. It hands the source's head segment to the inflater when the inflater needs
 * input, and inflates into the segment's free space. It then skips exactly the consumed input
 * bytes from the source and returns how many bytes it produced. d0 returns -1 once the inflater is
 * finished or needs a dictionary, and throws EOFException if the source runs out before that.
 * close ends the inflater and closes the source, once.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements hq4 {

    public final bu3 source;
    public final Inflater inflater;
    /**
     * Counts the head-segment bytes given to the inflater but not yet skipped from the source.
     * Each pass uses it to work out how much input was consumed.
     */
    public int pendingBytes;
    public boolean closed;

    public InflaterSource(bu3 source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    @Override
    public final y65 b() {
        return this.source.f.b();
    }

    @Override
    public final void close() {
        // A repeated close does nothing, so end() and source.close() run at most once.
        if (this.closed) {
            return;
        }
        this.inflater.end();
        this.closed = true;
        this.source.close();
    }

    @Override
    public final long d0(Buffer2 sink, long byteCount) {
        try {
            if (byteCount < 0) {
                ErrorLog.e(HashUtils.n(byteCount, "byteCount < 0: "));
                return 0L;
            }
            if (this.closed) {
                ErrorLog.h("closed");
                return 0L;
            }
            if (byteCount == 0) {
                return 0L;
            }
            while (true) {
                long read = 0;
                if (!this.closed) {
                    bu3 bufferedSource = this.source;
                    Inflater inflater = this.inflater;
                    if (byteCount != 0) {
                        try {
                            sf4 segment = sink.b0(1);
                            // The output is limited by the free space in the segment. With c at
                            // 8000, at most 192 bytes are inflated, however large byteCount is.
                            int toRead = (int) Math.min(byteCount, 8192 - segment.c);
                            // Input is handed over only once the inflater has used up its previous
                            // input. The inflater reads head.a in place, from pos up to limit.
                            if (inflater.needsInput() && !bufferedSource.e()) {
                                sf4 head = bufferedSource.g.f;
                                head.getClass();
                                int limit = head.c;
                                int pos = head.b;
                                int available = limit - pos;
                                this.pendingBytes = available;
                                inflater.setInput(head.a, pos, available);
                            }
                            int inflate = inflater.inflate(segment.a, segment.c, toRead);
                            int pending = this.pendingBytes;
                            if (pending != 0) {
                                // With 100 pending bytes and 30 remaining in the inflater, 70
                                // bytes were consumed. Those 70 are skipped from the source,
                                // leaving 30 pending.
                                int consumed = pending - inflater.getRemaining();
                                this.pendingBytes -= consumed;
                                bufferedSource.skip(consumed);
                            }
                            if (inflate > 0) {
                                segment.c += inflate;
                                sink.g += inflate;
                                read = inflate;
                            } else if (segment.b == segment.c) {
                                sink.f = segment.a();
                                BufferPool.recycle(segment);
                            }
                        } catch (DataFormatException e) {
                            // A corrupt stream surfaces to the caller as an IOException.
                            throw new IOException(e);
                        }
                    }
                    if (read > 0) {
                        return read;
                    }
                    // If no output was produced and the inflater is neither finished nor waiting
                    // for a dictionary, it needs more input. The loop repeats unless the source is
                    // already exhausted.
                    if (!inflater.finished() && !inflater.needsDictionary()) {
                        if (bufferedSource.e()) {
                            throw new EOFException("source exhausted prematurely");
                        }
                        continue;
                    }
                    return -1L;
                }
                ErrorLog.h("closed");
                return 0L;
            }
        } catch (Throwable thrown) {
            // The throwable is rethrown unchanged, including checked IOException and EOFException,
            // rather than being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
