package unnamed;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.Operation;
import androidx.work.WorkManager;

// Stands for androidx.work's WorkManager(Impl): d = getInstance, b = enqueueUniquePeriodicWork,
// a = cancelUniqueWork.
public final class zo5 {
    public final WorkManager manager;

    private zo5(WorkManager manager) {
        this.manager = manager;
    }

    public static zo5 d(Context context) {
        return new zo5(WorkManager.getInstance(context));
    }

    public final Operation b(String name, ExistingPeriodicWorkPolicy policy, th3 request) {
        return manager.enqueueUniquePeriodicWork(name, policy, request.request);
    }

    public final Operation a(String name) {
        return manager.cancelUniqueWork(name);
    }
}
