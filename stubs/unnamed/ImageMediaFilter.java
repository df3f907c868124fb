/* ActivityResultContracts.PickVisualMedia.ImageOnly under an invented name (images only). */
package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

public final class ImageMediaFilter implements MediaFilter {
    public static final ImageMediaFilter INSTANCE = new ImageMediaFilter();

    private ImageMediaFilter() {
    }

    @Override
    public ActivityResultContracts.PickVisualMedia.VisualMediaType get() {
        return ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
    }
}
