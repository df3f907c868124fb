/*
 * Limits reads from a connection's body to a fixed byte count, and calls complete when the count
 * reaches zero, including at construction if it starts at zero. If the underlying stream ends
 * early, that is a protocol error. close tries to discard any unread remainder before giving up on
 * the connection.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class FixedLengthSource extends ForwardingSource {
    public long bytesRemaining;
    public final Connection connection;

    public FixedLengthSource(Connection connection, long bytesRemaining) {
        super(connection);
        this.connection = connection;
        this.bytesRemaining = bytesRemaining;
        if (bytesRemaining == 0) {
            complete();
        }
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        if (!(byteCount >= 0)) {
            ErrorLog.throwIllegalArgument(TextConcat.concat(byteCount, "byteCount < 0: "));
            return 0;
        } else if (!(!this.closed)) {
            ErrorLog.throwIllegalState("closed");
            return 0;
        } else if (this.bytesRemaining == 0) {
            return -1;
        } else {
            // Each read asks for no more than the bytes still owed. Example: with 10 remaining and
            // byteCount 100, only 10 are requested.
            long read = super.read(sink, Math.min(this.bytesRemaining, byteCount));
            // If the stream ends before the count is used up, the carrier stops taking new
            // exchanges, the source completes, and ProtocolException is thrown.
            if (read == -1) {
                this.connection.carrier.noNewExchanges$okhttp();
                ProtocolException protocolException = new ProtocolException("unexpected end of stream");
                complete();
                throw sneakyThrow(protocolException);
            }
            long remaining = this.bytesRemaining - read;
            this.bytesRemaining = remaining;
            if (remaining == 0) {
                complete();
            }
            return read;
        }
    }

    @Override
    public final void close() {
        if (!this.closed) {
            if (this.bytesRemaining != 0) {
                byte[] emptyBytes = HexUtil.EMPTY_BYTE_ARRAY;
                boolean discarded = false;
                try {
                    // If the unread bytes can't be discarded within the limit, the carrier is told
                    // to take no new exchanges and the source completes.
                    discarded = HexUtil.discardWithTimeout(this, 100);
                } catch (Exception e) {
                    // An undeclared IOException is ignored; anything else propagates.
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                }
                if (!discarded) {
                    this.connection.carrier.noNewExchanges$okhttp();
                    complete();
                }
            }
            this.closed = true;
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast is unchecked, and a checked exception leaves read unwrapped.
        throw (T) thrown;
    }
}
