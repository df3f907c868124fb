package unnamed;

import androidx.car.app.model.CarColor;
import androidx.car.app.model.constraints.CarColorConstraints;

// Stands for androidx.car.app.model.constraints.CarColorConstraints under its shrunk name: b is UNCONSTRAINED
// (what a car icon's tint is checked against), a its validateOrThrow.
public final class oz {
    public static final oz b = new oz(CarColorConstraints.UNCONSTRAINED);

    public final CarColorConstraints constraints;

    public oz(CarColorConstraints constraints) {
        this.constraints = constraints;
    }

    public final void a(CarColor color) {
        this.constraints.validateOrThrow(color);
    }

    // STANDARD_ONLY: the colours an action's background may take on the route preview screen.
    public static final oz STANDARD = new oz(CarColorConstraints.STANDARD_ONLY);

    public final void validate(CarColor color) {
        a(color);
    }
}
