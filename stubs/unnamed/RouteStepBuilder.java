package unnamed;

import androidx.car.app.model.Distance;
import androidx.car.app.navigation.model.RoutingInfo;
import androidx.car.app.navigation.model.Step;

/**
 * Stands for androidx.car.app.navigation.model.RoutingInfo.Builder (invented name; the car screen sets
 * its fields, as the shrunk builder did): build() hands them to the real builder.
 */
public final class RouteStepBuilder {
    public boolean loading;
    public Step step;
    public Distance distance;
    public Step nextStep;

    public final RoutingInfo build() {
        RoutingInfo.Builder builder = new RoutingInfo.Builder();
        if (this.loading) {
            builder.setLoading(true);
        }
        if (this.step != null) {
            builder.setCurrentStep(this.step, this.distance);
        }
        if (this.nextStep != null) {
            builder.setNextStep(this.nextStep);
        }
        return builder.build();
    }
}
