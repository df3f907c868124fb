package androidx.car.app.navigation.model;

import androidx.car.app.model.ActionStrip;

// Not a library class: as ModelBuilderAccess for the navigation models. The car screens keep the pan mode
// delegate (PanModeDelegateImpl.create) in shrunk copies of the builders; the real builders take it only in
// their package-level field, so this hands it on to them.
public final class NavigationModelAccess {
    private NavigationModelAccess() {
    }

    public static MapController mapController(ActionStrip mapActionStrip, PanModeDelegate panModeDelegate) {
        MapController.Builder builder = new MapController.Builder();
        if (mapActionStrip != null) {
            builder.setMapActionStrip(mapActionStrip);
        }
        builder.mPanModeDelegate = panModeDelegate;
        return builder.build();
    }

    public static PlaceListNavigationTemplate placeListTemplate(boolean loading, androidx.car.app.model.ItemList itemList,
            androidx.car.app.model.CarText title, androidx.car.app.model.Action headerAction, ActionStrip actionStrip,
            ActionStrip mapActionStrip, PanModeDelegate panModeDelegate) {
        PlaceListNavigationTemplate.Builder builder = new PlaceListNavigationTemplate.Builder();
        builder.setLoading(loading);
        if (itemList != null) {
            builder.setItemList(itemList);
        }
        if (title != null) {
            builder.setTitle(title);
        }
        if (headerAction != null) {
            builder.setHeaderAction(headerAction);
        }
        if (actionStrip != null) {
            builder.setActionStrip(actionStrip);
        }
        if (mapActionStrip != null) {
            builder.setMapActionStrip(mapActionStrip);
        }
        builder.mPanModeDelegate = panModeDelegate;
        return builder.build();
    }
}
