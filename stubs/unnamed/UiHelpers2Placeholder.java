package unnamed;

import androidx.compose.ui.Modifier;

/** material3 Icon(imageVector, contentDescription, modifier, tint) (see ContainerDrawer) under the name the hours row calls it by. */
public final class UiHelpers2Placeholder {
    private UiHelpers2Placeholder() {
    }

    public static void render(Object icon, String description, Modifier modifier, long tint, Object composer, int changed, int mask) {
        ContainerDrawer.Icon(icon, description, modifier, tint, composer, changed, mask);
    }
}
