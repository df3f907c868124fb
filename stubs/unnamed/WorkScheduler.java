package unnamed;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.WorkManager;

// Stands for androidx.work.WorkManager as the edit uploader schedules with it.
public final class WorkScheduler {
    public final WorkManager manager;

    private WorkScheduler(WorkManager manager) {
        this.manager = manager;
    }

    /**
     * Each call makes a new wrapper, unlike WorkManager.getInstance, which returns one shared
     * instance; that instance is what it wraps.
     */
    public static WorkScheduler getInstance(Context context) {
        return new WorkScheduler(WorkManager.getInstance(context));
    }

    public final Operation enqueueUnique(String name, ExistingWorkPolicy policy, OneTimeWorkRequest request) {
        return manager.enqueueUniqueWork(name, policy, request);
    }
}
