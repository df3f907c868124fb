package unnamed;

import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarText;
import androidx.car.app.model.ItemList;
import androidx.car.app.navigation.model.NavigationModelAccess;
import androidx.car.app.navigation.model.PanModeDelegate;
import androidx.car.app.navigation.model.PlaceListNavigationTemplate;

// Stands for androidx.car.app.navigation.model.PlaceListNavigationTemplate.Builder under an invented name:
// the car place list sets its fields; build hands them to the real builder.
public final class PlaceListTemplateBuilder {
    public CarText title;
    public Action headerAction;
    public ActionStrip actionStrip;
    public ActionStrip mapActionStrip;
    public PanModeDelegate panModeDelegate;
    public boolean loading;
    public ItemList itemList;

    public final PlaceListNavigationTemplate build() {
        return NavigationModelAccess.placeListTemplate(this.loading, this.itemList, this.title, this.headerAction,
                this.actionStrip, this.mapActionStrip, this.panModeDelegate);
    }
}
