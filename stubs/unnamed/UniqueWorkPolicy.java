package unnamed;

import androidx.work.ExistingWorkPolicy;

// Stands for androidx.work.ExistingWorkPolicy: its constants, under the name the callers use.
public final class UniqueWorkPolicy {
    public static final ExistingWorkPolicy KEEP = ExistingWorkPolicy.KEEP;

    private UniqueWorkPolicy() {
    }
}
