package unnamed;

import androidx.car.app.CarContext;
import androidx.car.app.CarToast;

// The car app library's CarToast.makeText under the callers' name: a short message on the car screen.
public final class Toasts {
    private Toasts() {
    }

    public static CarToast makeText(CarContext carContext, CharSequence text, int duration) {
        return CarToast.makeText(carContext, text, duration);
    }
}
