/* ActivityResultContracts.PickVisualMedia.VisualMediaType under an invented name: the kind of media
 * the photo picker is asked for (PlatformApi.getPickImagesMimeType). get() is the library's value. */
package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

public interface MediaFilter {
    ActivityResultContracts.PickVisualMedia.VisualMediaType get();
}
