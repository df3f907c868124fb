/* ActivityResultContracts.PickVisualMedia.ImageAndVideo under an invented name (images and videos). */
package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

public final class ImageAndVideoFilter implements MediaFilter {
    public static final ImageAndVideoFilter INSTANCE = new ImageAndVideoFilter();

    private ImageAndVideoFilter() {
    }

    @Override
    public ActivityResultContracts.PickVisualMedia.VisualMediaType get() {
        return ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;
    }
}
