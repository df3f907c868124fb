package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloudOffKt;
import androidx.compose.material.icons.filled.LocalGasStationKt;
import androidx.compose.material.icons.filled.MapKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The material icons the app's screens take under their own getter names, from material-icons-extended. */
public final class AppIcons {
    private AppIcons() {
    }

    /** The fuel-price rows' icon: the gas station, as the place categories show fuel. */
    public static ImageVector fuelIcon() {
        return LocalGasStationKt.getLocalGasStation(Icons.Filled.INSTANCE);
    }

    /** The about screen's logo tile (white on the brand colour): the app has no vector logo, so the maps icon. */
    public static ImageVector appIcon() {
        return MapKt.getMap(Icons.Filled.INSTANCE);
    }

    /** The offline notice's icon (ComposableSwitchLambda kind 1: no downloaded map): the cloud struck out. */
    public static ImageVector getIcon() {
        return CloudOffKt.getCloudOff(Icons.Filled.INSTANCE);
    }
}
