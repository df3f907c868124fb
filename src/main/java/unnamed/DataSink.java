/*
 * Byte sink fed from a SegmentBuffer; its close and flush overrides drop the checked IOException.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface DataSink extends Closeable, Flushable {
    void write(SegmentBuffer source, long byteCount);

    TimeoutPolicy timeout();

    @Override
    void close();

    @Override
    void flush();
}
