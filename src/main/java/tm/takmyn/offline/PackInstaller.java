package tm.takmyn.offline;

import androidx.work.CoroutineWorker;

import java.util.Set;

import kotlin.coroutines.Continuation;

import unnamed.PackInstallerCompanion;

/** Runs PackDownloadWorker's download through the offline store the components hold. */
public final class PackInstaller {
    public static final PackInstallerCompanion Companion = new PackInstallerCompanion();
    public final OfflineStore store;

    public PackInstaller(OfflineStore store) {
        this.store = store;
    }

    /** Suspends through the worker's continuation; the result is the worker's Result. */
    public final Object runDownload(CoroutineWorker worker, String packId, String updatedAt, Set<String> tags, Continuation continuation) {
        return this.store.runDownload(worker, packId, updatedAt, tags, continuation);
    }
}
