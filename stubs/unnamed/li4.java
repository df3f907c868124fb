package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Shrunk holder of static functions; here androidx.compose.runtime.SnapshotStateKt (m = mutableStateOf,
 * s = a state of a fixed value) and StringResources_androidKt (h = stringResource).
 */
public final class li4 {
    private li4() {
    }

    public static ChannelHolder m(Object value) {
        return ChannelHolder.of(value);
    }

    public static ChannelHolder s(Object value) {
        return ChannelHolder.of(value);
    }

    public static String h(int id, Object composer) {
        return StringResources_androidKt.stringResource(id, Composer.real(composer), 0);
    }

    // The map layers sheet's traffic icon, built once on first use and kept here (material icons' lazy cache field).
    public static ow1 d;
}
