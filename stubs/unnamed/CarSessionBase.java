package unnamed;

import androidx.car.app.CarContext;
import androidx.car.app.Session;
import androidx.lifecycle.Lifecycle;

/**
 * Stands for the car library's Session under its shrunk name: the real androidx.car.app.Session,
 * with the car context and lifecycle the sessions read as fields.
 */
public abstract class CarSessionBase extends Session {
    public CarContext carContext = getCarContext();
    public final Lifecycle lifecycle = getLifecycle();

    // The host (or app-testing's TestCarContext) may hand over another context after construction.
    @Override
    public void setCarContextInternal(CarContext carContext) {
        super.setCarContextInternal(carContext);
        this.carContext = carContext;
    }
}
