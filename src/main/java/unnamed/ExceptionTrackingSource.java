/*
 * Wraps a Source and passes reads and closes to ForwardingSource. In mode 0, holder starts null
 * and keeps the exception from a failed read, which is then rethrown unchanged. In mode 1, holder
 * is a SourceHolder, and closing this source also closes that holder's source.
 */
package unnamed;

import java.io.IOException;

/**
 * Mode 0 remembers the last read failure in {@code holder}; mode 1 also closes the holder's source on close.
 */
public final class ExceptionTrackingSource extends ForwardingSource {
    public final byte mode;
    /**
     * An exception or null in mode 0, and a SourceHolder in mode 1.
     */
    public Object holder;

    public ExceptionTrackingSource(final Source source) {
        super(source);
        this.mode = 0;
    }

    public ExceptionTrackingSource(final Source source, final SourceHolder holder) {
        super(source);
        this.mode = 1;
        this.holder = holder;
    }

    @Override
    public void close() throws IOException {
        switch (this.mode) {
            case 1:
                ((SourceHolder)this.holder).source.close();
                super.close();
                return;
            default:
                super.close();
                return;
        }
    }

    @Override
    public long read(final Buffer2 buffer, final long byteCount) {
        switch (this.mode) {
            case 0:
                try {
                    return super.read(buffer, byteCount);
                }
                catch (final Exception e) {
                    // Only the latest failure is kept. A later successful read does not clear it.
                    this.holder = e;
                    throw e;
                }
            default:
                return super.read(buffer, byteCount);
        }
    }
}
