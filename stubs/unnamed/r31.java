package unnamed;

import androidx.work.ExistingPeriodicWorkPolicy;

// Stands for androidx.work.ExistingPeriodicWorkPolicy: its constants, under the shrunk name.
public final class r31 {
    public static final ExistingPeriodicWorkPolicy KEEP = ExistingPeriodicWorkPolicy.KEEP;

    private r31() {
    }
}
