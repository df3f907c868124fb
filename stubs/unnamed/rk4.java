package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ShareKt;
import androidx.compose.material.icons.filled.SpeedKt;
import androidx.compose.material.icons.filled.TireRepairKt;
import androidx.compose.material.icons.filled.WarningKt;

/**
 * Shrunk holder of material-icons getters (androidx.compose.material.icons.filled.XxxKt): each hands on to
 * the library's icon, wrapped as ow1. Icons read from the callers' uses (share action, mobile radar, hazard, tire).
 */
public final class rk4 {
    public static ow1 r() {
        return new ow1(ShareKt.getShare(Icons.Filled.INSTANCE));
    }

    public static ow1 s() {
        return new ow1(SpeedKt.getSpeed(Icons.Filled.INSTANCE));
    }

    public static ow1 t() {
        return new ow1(TireRepairKt.getTireRepair(Icons.Filled.INSTANCE));
    }

    public static ow1 u() {
        return new ow1(WarningKt.getWarning(Icons.Filled.INSTANCE));
    }
}
