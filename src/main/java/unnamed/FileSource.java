/*
 * Reads bytes from a FileHandle into a Buffer, starting at a position that each successful read
 * advances. Reads seek and fill the tail segment while holding the file's monitor. close is a
 * no-op after the first call. It decrements file.g under the lock file.h and closes file.i only
 * when that count reaches 0 and file.f is true.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class FileSource implements Source {
    public boolean closed;
    public final FileHandle file;
    public long position;

    /**
     * Throws any Throwable unchanged and unwrapped, so checked exceptions from the file escape
     * methods that declare none.
     */
    static <T extends Throwable> RuntimeException rethrow(Throwable next) throws T {
        throw (T) next;
    }

    public FileSource(final FileHandle v, final long v2) {
        this.file = v;
        this.position = v2;
    }

    @Override
    public final Timeout timeout() {
        return Timeout.d;
    }

    @Override
    public final void close() throws IOException {
        final FileHandle file = this.file;
        if (this.closed) {
            return;
        }
        this.closed = true;
        final ReentrantLock lock = file.h;
        lock.lock();
        try {
            // Only the last open stream of a closed handle closes the file.
            if (--file.g != 0) {
                return;
            }
            if (!file.f) {
                return;
            }
        } finally {
            lock.unlock();
        }
        // file.i is closed under the file's monitor, the same one read holds across each seek and
        // read, so a close cannot land between them.
        synchronized (file) {
            file.i.close();
        }
    }

    @Override
    public final long read(final Buffer buffer, final long byteCount) {
        try {
            if (!this.closed) {
                final FileHandle file = this.file;
                final long start = this.position;
                // A byteCount of 0 makes end equal start, so the loop exits at once and returns 0.
                if (byteCount >= 0L) {
                    final long end = byteCount + start;
                    long current = start;
                    long result;
                    while (true) {
                        if (current < end) {
                            final Segment segment = buffer.b0(1);
                            final byte[] data = segment.a;
                            final int limit = segment.c;
                            // Fills the segment no further than 8192 bytes. Example: limit 8000
                            // with 1000 bytes wanted gives 192, and the next pass asks
                            // buffer.b0(1) for a fresh segment.
                            final int toRead = (int) Math.min(end - current, 8192 - limit);
                            int readCount;
                            synchronized (file) {
                                file.i.seek(current);
                                readCount = 0;
                                // Repeats short reads until toRead is filled. A -1 from
                                // file.i.read stops it, and readCount becomes -1 only if this pass
                                // read nothing.
                                while (readCount < toRead) {
                                    final int read = file.i.read(data, limit + readCount, toRead - readCount);
                                    if (read != -1) {
                                        readCount += read;
                                        continue;
                                    }
                                    if (readCount == 0) {
                                        readCount = -1;
                                    }
                                    break;
                                }
                            }
                            // A partial pass that hit end of file still counts its bytes, and the
                            // following pass then gets -1 and stops.
                            if (readCount != -1) {
                                segment.c += readCount;
                                final long readLong = readCount;
                                current += readLong;
                                buffer.g += readLong;
                                continue;
                            }
                            // End of file: drop the segment if nothing was written to it.
                            if (segment.b == segment.c) {
                                buffer.f = segment.a();
                                SegmentPool.a(segment);
                            }
                            // The result is -1 only when not a single byte was read, so position
                            // is left unchanged in that case.
                            if (start == current) {
                                result = -1L;
                                break;
                            }
                        }
                        result = current - start;
                        break;
                    }
                    if (result != -1L) {
                        this.position += result;
                    }
                    return result;
                }
                SharedLambdas.e(Messages.n(byteCount, "byteCount < 0: "));
                return 0L;
            }
            SharedLambdas.h("closed");
            return 0L;
        } catch (final Throwable t) {
            throw rethrow(t);
        }
    }
}
