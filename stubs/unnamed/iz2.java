package unnamed;

import androidx.work.NetworkType;

// Stands for androidx.work.NetworkType: its constants, under the shrunk name.
public final class iz2 {
    public static final NetworkType CONNECTED = NetworkType.CONNECTED;
    public static final NetworkType METERED = NetworkType.METERED;

    private iz2() {
    }
}
