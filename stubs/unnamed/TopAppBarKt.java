package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Stands for androidx.compose.material3.IconKt's Icon(imageVector, contentDescription, modifier, tint) under the
 * name ComposeLambda2 calls it by; ContainerDrawer hands it on to the real Icon.
 */
public final class TopAppBarKt {
    private TopAppBarKt() {
    }

    public static void drawIcon(Object icon, String description, Modifier modifier, long tint, Object composer, int changed, int mask) {
        ContainerDrawer.Icon(icon, description, modifier, tint, composer, changed, mask);
    }
}
