package unnamed;

import androidx.car.app.model.CarText;
import androidx.car.app.navigation.model.Destination;

/**
 * Stands for androidx.car.app.navigation.model.Destination.Builder (invented name; the car trip updater
 * sets its name field as the shrunk builder did): build() hands it to the real builder.
 */
public final class DestinationBuilder {
    public CarText name;

    public final Destination build() {
        return androidx.car.app.navigation.model.NavigationModelAccess.destination(this.name);
    }
}
