package unnamed;

// kotlin.ResultKt (read without its import): throwOnFailure rethrows a failed Result's exception.
public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    // The map controls' zoom in / zoom out buttons (ScreenContent kind 3: CameraZoomAction kinds 2 and 3).
    public static void pagerControls(Function0 onPrevious, Function0 onNext, Composer composer, int changed) {
        MapWidgets.zoomControls(onPrevious, onNext, composer, changed);
    }

    // An icon button (ScreenContent kind 3's toggle): material3 IconButton with the icon tinted; mask 20 leaves the
    // modifier (slot 2) and the enabled flag (slot 4) at their defaults; IconButton's colors and interaction source
    // are its defaults (mask 24).
    public static void iconButton(androidx.compose.ui.graphics.vector.ImageVector icon, String label, Modifier2 modifier, long tint,
            Object enabled, Function0 onClick, Composer composer, int changed, int defaults) {
        CharUtils.iconButton(onClick, modifier == null ? null : Modifier2.unwrap(modifier), true, null, null,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                    ContainerDrawer.icon(icon, label, null, tint, c, 0, 4);
                    return kotlin.Unit.INSTANCE;
                }, composer, 0, (modifier == null ? 2 : 0) | 24);
    }
}
