package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;

import java.util.concurrent.TimeUnit;

// Stands for androidx.work.PeriodicWorkRequest.Builder: a() = build().
public final class sh3 extends ip5 {
    public sh3(Class<?> workerClass, long repeatInterval, TimeUnit unit) {
        super(new PeriodicWorkRequest.Builder((Class<? extends ListenableWorker>) workerClass, repeatInterval, unit));
    }

    public final th3 a() {
        return new th3(((PeriodicWorkRequest.Builder) builder).build());
    }
}
