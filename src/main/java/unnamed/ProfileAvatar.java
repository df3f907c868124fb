package unnamed;

/** The avatar of RouteCard's layout 0 (label and vehicle type at a size); nothing builds that layout (TransitRouteUi.TaxiEstimateCard builds layout 1). */
public final class ProfileAvatar {
    private ProfileAvatar() {
    }

    public static void show(String label, String vehicleType, float size, androidx.compose.ui.Modifier modifier,
            Object composer, int changed) {
        throw new UnsupportedOperationException("ProfileAvatar: how the avatar draws label and vehicle type is unknown");
    }
}
