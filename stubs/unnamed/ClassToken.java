package unnamed;

import androidx.work.Constraints;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;

import java.util.concurrent.TimeUnit;

// Stands for androidx.work's OneTimeWorkRequest.Builder (a WorkRequest.Builder keyed by the worker
// class); the app's WorkConstraints (a copy of work's Constraints) is handed on as the real one.
public class ClassToken {
    public final OneTimeWorkRequest.Builder builder;

    @SuppressWarnings("unchecked")
    public ClassToken(Class<?> workerClass) {
        this.builder = new OneTimeWorkRequest.Builder((Class<? extends ListenableWorker>) workerClass);
    }

    /**
     * Only these five flags are copied into a fresh Constraints, so every other constraint keeps
     * work's default, unlike handing a full Constraints to setConstraints.
     */
    public final ClassToken withConstraints(WorkConstraints constraints) {
        this.builder.setConstraints(new Constraints.Builder()
                .setRequiredNetworkType(constraints.requiredNetworkType.type())
                .setRequiresCharging(constraints.requiresCharging)
                .setRequiresDeviceIdle(constraints.requiresDeviceIdle)
                .setRequiresBatteryNotLow(constraints.requiresBatteryNotLow)
                .setRequiresStorageNotLow(constraints.requiresStorageNotLow)
                .build());
        return this;
    }

    public final ClassToken withDelay(long duration, TimeUnit unit) {
        this.builder.setInitialDelay(duration, unit);
        return this;
    }

    public final WorkRequest build() {
        return this.builder.build();
    }
}
