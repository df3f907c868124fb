package unnamed;

import androidx.work.NetworkType;

// Stands for androidx.work.NetworkType (same constants, same order); type() gives the real one.
public enum NetworkRequirement {
    NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED;

    public final NetworkType type() {
        return NetworkType.values()[ordinal()];
    }
}
