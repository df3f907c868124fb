/*
 * Row of the pack_files table (Room entity): one file of an offline pack, keyed by pack id and file
 * kind. The kind ("tiles", "poi", "graph", "directory") is stored in the type column and read as name.
 */
package unnamed;

public final class PackFileEntity {
    public final String packId;
    public final String name;
    public final String url;
    public final long size;
    public final String sha256;
    public final String version;
    public final String installedVersion;
    public final String localPath;
    public final long downloadedBytes;
    public final String state;

    public PackFileEntity(String packId, String name, String url, long size, String sha256, String version,
            String installedVersion, String localPath, long downloadedBytes, String state) {
        this.packId = packId;
        this.name = name;
        this.url = url;
        this.size = size;
        this.sha256 = sha256;
        this.version = version;
        this.installedVersion = installedVersion;
        this.localPath = localPath;
        this.downloadedBytes = downloadedBytes;
        this.state = state;
    }

    // The installer (OfflineRegionJob) reads the kind as fileName: the registry names the file from it.
    public String getFileName() {
        return name;
    }

    // The offline packs list (OfflinePacksLoader) compares the stored sha256 as the file's checksum.
    public String getChecksum() {
        return sha256;
    }
}
