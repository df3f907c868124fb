package unnamed;

/**
 * PackDownloadWorker's companion. The worker's input keys ("pack", "updated_at") are read
 * where the work is built; no caller reads a member here.
 */
public final class DownloadWorkerCompanion {
}
