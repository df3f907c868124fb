package unnamed;

import androidx.activity.result.PickVisualMediaRequest;

/**
 * Stands for androidx.activity.result.PickVisualMediaRequest as its builder fills it, under an invented name: mode
 * the kind of media (a MediaFilter), id the most items. The picker contracts the app registers (UiHandOns2's
 * MultiMediaPickContract, SingleMediaPickContract) take it and hand the library's request on.
 */
public final class RequestSpec {
    public MediaFilter mode;
    public int id;

    public PickVisualMediaRequest toRequest() {
        return new PickVisualMediaRequest.Builder().setMediaType(mode.get()).setMaxItems(id).build();
    }
}
