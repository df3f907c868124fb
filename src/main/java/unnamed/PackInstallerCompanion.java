package unnamed;

/** PackInstaller's companion; PackDownloadWorker reads it before running the installer. */
public final class PackInstallerCompanion {
}
