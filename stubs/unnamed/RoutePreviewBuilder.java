package unnamed;

import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarText;
import androidx.car.app.model.ItemList;
import androidx.car.app.navigation.model.NavigationModelAccess;
import androidx.car.app.navigation.model.PanModeDelegate;
import androidx.car.app.navigation.model.RoutePreviewNavigationTemplate;

// Stands for androidx.car.app.navigation.model.RoutePreviewNavigationTemplate.Builder under an invented name:
// the route preview screen sets its fields; build hands them to the real builder.
public final class RoutePreviewBuilder {
    public CarText title;
    public Action headerAction;
    public ActionStrip mapActionStrip;
    public PanModeDelegate panModeDelegate;
    public ItemList itemList;
    public Action navigateAction;
    public boolean loading;

    public final RoutePreviewNavigationTemplate build() {
        return NavigationModelAccess.routePreviewTemplate(this.loading, this.itemList, this.title, this.headerAction,
                this.navigateAction, this.mapActionStrip, this.panModeDelegate);
    }
}
