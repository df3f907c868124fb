package unnamed;

/**
 * The download whose byte progress ArgumentTask kind 1 publishes (not BundledPackManager: its state holds
 * BundledPacksState); only the state flow the kind writes. Nothing builds that kind.
 */
public final class DownloadProgress {
    public final MutableOrgDetailsFlow state;

    public DownloadProgress(DownloadState initial) {
        this.state = new MutableOrgDetailsFlow(initial);
    }
}
