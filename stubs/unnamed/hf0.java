package unnamed;

import androidx.work.Constraints;
import androidx.work.NetworkType;

import java.util.Set;

// Stands for androidx.work.Constraints (its full constructor); holds the real constraints.
public final class hf0 {
    public final Constraints constraints;

    public hf0(cz2 request, NetworkType networkType, boolean charging, boolean deviceIdle, boolean batteryNotLow,
            boolean storageNotLow, long updateDelayMillis, long maxDelayMillis, Set triggers) {
        // The request argument is ignored.
        this.constraints = new Constraints(networkType, charging, deviceIdle, batteryNotLow, storageNotLow,
                updateDelayMillis, maxDelayMillis, triggers);
    }
}
