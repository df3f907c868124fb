package unnamed;

import androidx.car.app.model.CarText;
import androidx.car.app.navigation.model.Destination;
import androidx.car.app.navigation.model.Step;
import androidx.car.app.navigation.model.TravelEstimate;
import androidx.car.app.navigation.model.Trip;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands for androidx.car.app.navigation.model.Trip.Builder (invented name; the car trip updater fills
 * its lists and fields as the shrunk builder did): build() hands them to the real builder, pair by pair.
 */
public final class TripBuilder {
    public final List<Destination> destinations = new ArrayList<>();
    public final List<TravelEstimate> destinationTravelEstimates = new ArrayList<>();
    public final List<Step> steps = new ArrayList<>();
    public final List<TravelEstimate> stepTravelEstimates = new ArrayList<>();
    public CarText currentRoad;
    public boolean isLoading;

    public final Trip build() {
        Trip.Builder builder = new Trip.Builder();
        for (int i = 0; i < this.destinations.size(); i++) {
            builder.addDestination(this.destinations.get(i), this.destinationTravelEstimates.get(i));
        }
        for (int i = 0; i < this.steps.size(); i++) {
            builder.addStep(this.steps.get(i), this.stepTravelEstimates.get(i));
        }
        if (this.currentRoad != null) {
            androidx.car.app.navigation.model.NavigationModelAccess.setCurrentRoad(builder, this.currentRoad);
        }
        builder.setLoading(this.isLoading);
        return builder.build();
    }
}
