/*
 * Mutable holder for one CarText, which stays null until assigned.
 */
package unnamed;

import androidx.car.app.model.CarText;

public final class CarTextHolder {
    public CarText text;
}
