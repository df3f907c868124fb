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

    // The route preview template: the copy's fields go to the real builder, which checks them as the library does.
    public static RoutePreviewNavigationTemplate routePreviewTemplate(boolean loading, androidx.car.app.model.ItemList itemList,
            androidx.car.app.model.CarText title, androidx.car.app.model.Action headerAction,
            androidx.car.app.model.Action navigateAction, ActionStrip mapActionStrip, PanModeDelegate panModeDelegate) {
        RoutePreviewNavigationTemplate.Builder builder = new RoutePreviewNavigationTemplate.Builder();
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
        if (navigateAction != null) {
            builder.setNavigateAction(navigateAction);
        }
        if (mapActionStrip != null) {
            builder.setMapActionStrip(mapActionStrip);
        }
        builder.mPanModeDelegate = panModeDelegate;
        return builder.build();
    }

    // AppStrings checks a roundabout type with the library's own (package-level) test before setting an exit number.
    public static boolean isValidTypeWithExitNumber(int type) {
        return Maneuver.isValidTypeWithExitNumber(type);
    }

    // Lane's constructor is package-level; its builder takes the same directions.
    public static Lane lane(java.util.List<LaneDirection> directions) {
        Lane.Builder builder = new Lane.Builder();
        for (LaneDirection direction : directions) {
            builder.addDirection(direction);
        }
        return builder.build();
    }

    // Step's constructor is package-level; the car trip updater builds one from its parts as the shrunk copy did.
    public static Step step(Maneuver maneuver, java.util.List<Lane> lanes, androidx.car.app.model.CarIcon lanesImage,
            androidx.car.app.model.CarText cue, androidx.car.app.model.CarText road) {
        return new Step(maneuver, lanes, lanesImage, cue, road);
    }

    // Destination.Builder and Trip.Builder take a name or road only as plain text; their package-level fields
    // keep a CarText as the shrunk copies held it.
    public static Destination destination(androidx.car.app.model.CarText name) {
        Destination.Builder builder = new Destination.Builder();
        builder.mName = name;
        return builder.build();
    }

    public static void setCurrentRoad(Trip.Builder builder, androidx.car.app.model.CarText road) {
        builder.mCurrentRoad = road;
    }
}
