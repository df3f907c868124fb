package unnamed;

/** RouteCard's avatar (label and vehicle type at a size); nothing builds a RouteCard yet. */
public final class ProfileAvatar {
    private ProfileAvatar() {
    }

    public static void show(String label, String vehicleType, float size, androidx.compose.ui.Modifier modifier,
            Object composer, int changed) {
        throw new UnsupportedOperationException("ProfileAvatar: how the avatar draws label and vehicle type is unknown");
    }
}
