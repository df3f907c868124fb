/*
 * Row of the packs table (Room entity): one offline pack with its download progress and state.
 * The constructor takes the columns in the order Room's generated reader passes them.
 */
package unnamed;

public final class PackEntity {
    public final int detail;
    public final long totalSize;
    public final long downloadedBytes;
    public final Long installedAt;
    public final String id;
    public final String name;
    public final String kind;
    public final String bbox;
    public final String state;
    public final String error;
    public final String updatedAt;

    public PackEntity(int detail, long totalSize, long downloadedBytes, Long installedAt, String id, String name,
            String kind, String bbox, String state, String error, String updatedAt) {
        this.detail = detail;
        this.totalSize = totalSize;
        this.downloadedBytes = downloadedBytes;
        this.installedAt = installedAt;
        this.id = id;
        this.name = name;
        this.kind = kind;
        this.bbox = bbox;
        this.state = state;
        this.error = error;
        this.updatedAt = updatedAt;
    }

    // The pack's name, as ForegroundProgressJob words its notice.
    public String getLabel() {
        return name;
    }

    // The offline packs list (OfflinePacksLoader) reads the state as status and the total size as sizeBytes.
    public String getStatus() {
        return state;
    }

    public long getSizeBytes() {
        return totalSize;
    }
}
