package unnamed;

import androidx.car.app.model.CarIcon;
import androidx.car.app.navigation.model.Maneuver;

/**
 * Stands for androidx.car.app.navigation.model.Maneuver.Builder (invented name; AppStrings and the car
 * navigation screen set its fields, as the shrunk builder did): build() hands them to the real builder.
 */
public final class ManeuverSpec {
    public final int type;
    public boolean hasExitNumber;
    public int exitNumber;
    public CarIcon icon;

    public ManeuverSpec(int type) {
        this.type = type;
    }

    public final Maneuver build() {
        Maneuver.Builder builder = new Maneuver.Builder(this.type);
        if (this.hasExitNumber) {
            builder.setRoundaboutExitNumber(this.exitNumber);
        }
        if (this.icon != null) {
            builder.setIcon(this.icon);
        }
        return builder.build();
    }
}
