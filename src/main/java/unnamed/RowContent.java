/*
 * Mutable car-app row data: title, subtitle, icon and an actions list.
 */
package unnamed;

import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;

import java.util.ArrayList;

public final class RowContent {
    public ArrayList actions;
    public CarIcon icon;
    public CarText subtitle;
    public CarText title;
}
