package unnamed;

/** The offline map download state ComposableScreenLambda kind 9 reads: whether a download runs. */
public final class DownloadState {
    public final boolean active;

    public DownloadState(boolean active) {
        this.active = active;
    }

    // The data-class copy ArgumentTask kind 1 publishes the downloaded bytes through (mask 253: only the bytes change).
    public static DownloadState copy(DownloadState state, long downloadedBytes, int a, long b, long c, boolean d, int mask) {
        throw new UnsupportedOperationException("which DownloadState field holds the downloaded bytes");
    }
}
