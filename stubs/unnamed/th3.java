package unnamed;

import androidx.work.PeriodicWorkRequest;

// Stands for androidx.work.PeriodicWorkRequest; holds the real request.
public final class th3 {
    public final PeriodicWorkRequest request;

    public th3(PeriodicWorkRequest request) {
        this.request = request;
    }
}
