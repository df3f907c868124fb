/*
 * A recyclable entry whose reset hands cleanup to the wrapped CallConfig by releasing it.
 */
package unnamed;

public final class CloseDelegate extends RecyclableEntry {
    public final CallConfig delegate;

    public CloseDelegate(CallConfig callConfig) {
        this.delegate = callConfig;
    }

    @Override
    public final void reset() {
        this.delegate.release();
    }
}
