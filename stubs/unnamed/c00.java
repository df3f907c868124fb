package unnamed;

import androidx.car.app.model.CarIcon;
import androidx.car.app.model.constraints.CarIconConstraints;
import androidx.core.graphics.drawable.IconCompat;

// A shrunk class that stands for two library pieces the shrinker merged: a coil3.Extras.Key (or
// Extras.Key.Companion), and androidx.car.app's CarIconConstraints (h = DEFAULT,
// i = checkSupportedIcon, w = validateOrThrow). a holds the real object.
public final class c00 {
    public static final c00 h = new c00(CarIconConstraints.DEFAULT);

    public final Object a;

    public c00(Object a) {
        this.a = a;
    }

    public final IconCompat i(IconCompat icon) {
        return ((CarIconConstraints) a).checkSupportedIcon(icon);
    }

    public final void w(CarIcon icon) {
        ((CarIconConstraints) a).validateOrThrow(icon);
    }
}
