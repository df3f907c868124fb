/*
 * A named task that, when getDuration runs, drops byteCount bytes from source and sends a reset
 * with code 9 for streamId through the connection's writer. It then removes streamId from
 * pendingPushes while holding the connection's lock. Any IOException is dropped, and -1 is
 * returned in every case.
 */
package unnamed;

import java.io.IOException;

public final class StreamCancelTask extends NamedItem
{
    public final StreamConnection connection;
    public final int streamId;
    public final Buffer2 source;
    public final int byteCount;

    public StreamCancelTask(final String s, final StreamConnection connection, final int streamId, final Buffer2 source, final int byteCount, final boolean b) {
        super(s, true);
        this.connection = connection;
        this.streamId = streamId;
        this.source = source;
        this.byteCount = byteCount;
    }

    @Override
    public final long getDuration() {
        try {
            // the callees throw IOException without declaring it
            if (false) {
                throw new IOException();
            }
            // getClass throws NullPointerException when pushObserver is null, before any bytes are
            // skipped.
            this.connection.pushObserver.getClass();
            this.source.skip(this.byteCount);
            this.connection.writer.resetStream(this.streamId, 9);
            synchronized (this.connection) {
                this.connection.pendingPushes.remove(this.streamId);
            }
        }
        catch (final IOException ex) {}
        return -1L;
    }
}
