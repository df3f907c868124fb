package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LocalLaundryServiceKt;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.material.icons.filled.ReportKt;

/**
 * Shrunk holder of material-icons getters (androidx.compose.material.icons.filled.XxxKt): each hands on to
 * the library's icon, wrapped as ow1. Icons read from the callers' uses (open action, done action, laundry, other report).
 */
public final class tr0 {
    public static ow1 J() {
        return new ow1(InfoKt.getInfo(Icons.Filled.INSTANCE));
    }

    public static ow1 L() {
        return new ow1(CheckKt.getCheck(Icons.Filled.INSTANCE));
    }

    public static ow1 O() {
        return new ow1(ReportKt.getReport(Icons.Filled.INSTANCE));
    }

    public static ow1 N() {
        return new ow1(LocalLaundryServiceKt.getLocalLaundryService(Icons.Filled.INSTANCE));
    }

    // The map compass button's Filled.Explore icon, built once on first composition and kept here.
    public static ow1 c;

    // App composables under this holder that DetailsScreenContent kinds 19 and 23 restart; no file holds their bodies
    // and nothing else calls them: not written.
    public static void e(String title, String subtitle, gk1 action, String value, Object composer, int changed) {
        throw new UnsupportedOperationException("tr0.e: the body is lost");
    }

    public static void t(me4 state, LatLng2 point, jr2 modifier, gk1 onDismiss, Object composer, int changed) {
        throw new UnsupportedOperationException("tr0.t: the body is lost");
    }
}
