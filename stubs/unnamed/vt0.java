package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LandscapeKt;
import androidx.compose.material.icons.filled.HotelKt;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.material.icons.filled.LocalPoliceKt;
import androidx.compose.material.icons.filled.PhotoCameraKt;

/**
 * Shrunk holder of material-icons getters (androidx.compose.material.icons.filled.XxxKt): each hands on to
 * the library's icon, wrapped as ow1. Icons read from the callers' uses (stationery, hotel, viewpoint, police, photo: the photo studios' category and the
 * layers sheet's cameras switch).
 */
public final class vt0 {
    public static ow1 Z() {
        return new ow1(LocalPoliceKt.getLocalPolice(Icons.Filled.INSTANCE));
    }

    public static ow1 a0() {
        return new ow1(PhotoCameraKt.getPhotoCamera(Icons.Filled.INSTANCE));
    }

    public static ow1 S() {
        return new ow1(EditKt.getEdit(Icons.Filled.INSTANCE));
    }

    public static ow1 W() {
        return new ow1(HotelKt.getHotel(Icons.Filled.INSTANCE));
    }

    public static ow1 Y() {
        return new ow1(LandscapeKt.getLandscape(Icons.Filled.INSTANCE));
    }

    // The ad card (an ad and its three actions) that DetailsScreenContent kind 11 restarts; no file holds its body and
    // nothing else calls it: not written.
    public static void i(tm.takmyn.core.model.AdItem item, gk1 first, gk1 second, gk1 third, Object composer, int changed) {
        throw new UnsupportedOperationException("vt0.i: the body is lost");
    }
}
