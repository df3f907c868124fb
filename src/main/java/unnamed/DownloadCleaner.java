/*
 * A two-argument suspend lambda that removes downloaded update APK files, with kind choosing the
 * variant: kind 0 deletes the given file and the APK path the updater derives from the release's
 * versionCode, and kind 1 does the same and then prunes the updates directory. The two
 * constructors differ only in parameter order and the kind they set. Each invocation runs straight
 * through without suspending and yields UnitValue.
 */
package unnamed;

import java.io.File;

import tm.takmyn.update.ApkReleaseInfo;
import tm.takmyn.update.ApkUpdater;
import tm.takmyn.update.UpdateUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DownloadCleaner extends SuspendLambda implements Function2 {
    public Object result;
    public final ApkReleaseInfo releaseInfo;
    public final ApkUpdater updater;
    public final File apkFile;
    /**
     * Set by the constructor used: 0 for (file, updater, info), 1 for (updater, file, info);
     * create and invokeSuspend both switch on it.
     */
    public final byte kind;

    public DownloadCleaner(File file, ApkUpdater apkUpdater, ApkReleaseInfo apkReleaseInfo, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.apkFile = file;
        this.updater = apkUpdater;
        this.releaseInfo = apkReleaseInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DownloadCleaner factory;
        switch (this.kind) {
            case 0:
                factory = new DownloadCleaner(this.apkFile, this.updater, this.releaseInfo, continuation);
                factory.result = obj;
                break;
            default:
                factory = new DownloadCleaner((ApkUpdater) this.updater, this.apkFile, this.releaseInfo, continuation);
                factory.result = obj;
                break;
        }
        return factory;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                DownloadCleaner factory = (DownloadCleaner) create((ConfigProvider) obj, (Continuation) obj2);
                UnitValue value = UnitValue.INSTANCE;
                factory.invokeSuspend(value);
                return value;
            default:
                DownloadCleaner factory2 = (DownloadCleaner) create((ConfigProvider) obj, (Continuation) obj2);
                UnitValue value2 = UnitValue.INSTANCE;
                factory2.invokeSuspend(value2);
                return value2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UnitValue value = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                // throwOnFailure checks the resume value before any file is touched.
                ResultUtils.throwOnFailure(obj);
                // Each delete sits in its own try so a throw from the first still lets the second
                // run; a failed delete is neither reported nor retried.
                try {
                    this.apkFile.delete();
                } catch (Throwable th) {
                    // ignored
                }
                try {
                    ((ApkUpdater) this.updater).apkFileFor(this.releaseInfo.versionCode).delete();
                } catch (Throwable th2) {
                    // ignored
                }
                return value;

            default:
                ResultUtils.throwOnFailure(obj);
                try {
                    this.apkFile.delete();
                } catch (Throwable th3) {
                    // ignored
                }
                try {
                    ((ApkUpdater) this.updater).apkFileFor(this.releaseInfo.versionCode).delete();
                } catch (Throwable th4) {
                    // ignored
                }

                GeoParser pattern = UpdateUtils.HASH_PATTERN;
                ApkUpdater apkUpdater = (ApkUpdater) this.updater;
                // Extra step for kind 1 only: stale downloads in updatesDir are cleared after both
                // deletes, with null and 12 passed as given.
                UpdateUtils.deleteStaleDownloads(apkUpdater.updatesDir, null, 12);
                return value;
        }
    }

    public DownloadCleaner(ApkUpdater apkUpdater, File file, ApkReleaseInfo apkReleaseInfo, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.updater = apkUpdater;
        this.apkFile = file;
        this.releaseInfo = apkReleaseInfo;
    }
}
