package unnamed;

/** One API host as HostSelector ranks it: title, normalized URL key, whether it is the base, weight, roles. */
public final class HostEntry {
    public final String label;
    public final String host;
    public final boolean primary;
    public final double weight;
    public final boolean supportsApi;
    public final boolean supportsDownload;

    public HostEntry(String label, String host, boolean primary, double weight, boolean supportsApi, boolean supportsDownload) {
        this.label = label;
        this.host = host;
        this.primary = primary;
        this.weight = weight;
        this.supportsApi = supportsApi;
        this.supportsDownload = supportsDownload;
    }
}
