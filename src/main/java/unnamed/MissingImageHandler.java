package unnamed;

import android.graphics.Bitmap;

import org.maplibre.android.maps.MapView;
import org.maplibre.android.maps.Style;

/** The home map's missing-image listener (MapReadyCallback): an image the app added earlier is put back into the style. */
public final class MissingImageHandler implements MapView.OnStyleImageMissingListener {
    public final ItemStorage storage;

    public MissingImageHandler(ItemStorage storage) {
        this.storage = storage;
    }

    @Override
    public final void onStyleImageMissing(String id) {
        Object image = this.storage.customImages.get(id);
        Style style = this.storage.style;
        if (image instanceof Bitmap && style != null) {
            style.addImage(id, (Bitmap) image);
        }
    }
}
