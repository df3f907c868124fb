/*
 * Runs one pack download as a WorkManager coroutine task. It reads the pack id and the optional
 * updated_at value from the input data and delegates the actual work to the application's
 * PackInstaller, passing the worker's tags along.
 */
package tm.takmyn.offline;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import unnamed.AppComponents;
import unnamed.Contexts;
import unnamed.DownloadWorkerCompanion;
import unnamed.PackInstallerCompanion;

public final class PackDownloadWorker extends CoroutineWorker {
    @org.jetbrains.annotations.NotNull()
    public static final DownloadWorkerCompanion Companion = new DownloadWorkerCompanion();
    // The parameters, kept here: the real worker keeps its own copy private.
    private final WorkerParameters b;

    public PackDownloadWorker(@org.jetbrains.annotations.NotNull()
    Context c, @org.jetbrains.annotations.NotNull()
    WorkerParameters p) {
        super(c, p);
        this.b = p;
    }

    @org.jetbrains.annotations.Nullable()
    @java.lang.Override()
    public final java.lang.Object doWork(@org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation continuation) {
        WorkerParameters params = this.b;
        androidx.work.Data inputData = params.getInputData();
        String packId = inputData.getString("pack");
        // Without a "pack" entry there is nothing to download, so the task reports failure at
        // once.
        if (packId == null) {
            return Result.failure();
        }
        // The installer is fetched from the application-level components. runDownload receives
        // this worker, an updatedAt that may be null, and the work tags.
        PackInstaller installer = AppComponents.get(Contexts.appOf(getApplicationContext())).packInstaller;
        String updatedAt = inputData.getString("updated_at");
        PackInstallerCompanion installerCompanion = PackInstaller.Companion;
        return installer.runDownload(this, packId, updatedAt, params.getTags(), continuation);
    }
}
