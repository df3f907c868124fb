package unnamed;

import android.net.Uri;
import java.util.List;
import tm.takmyn.core.model.Photo;

/**
 * A photo tile of the review editor's photo row (OrgDetailsContent's default kind): kind 0 a picked photo (its Uri),
 * kind 1 a photo the review already has (Photo, its thumbnail), kind 2 an uploaded one (UploadedPhoto, its Uri).
 * Drawn as the org card's photos are (cropped, numbered label); removing a photo has no view-model member to call.
 */
public final class ScreenItemContent implements kotlin.jvm.functions.Function4 {
    public final List items;
    public final ScreenViewModel viewModel;
    public final InstallFlag uiState;
    public final ExtendedContext context;
    public final byte kind;

    public ScreenItemContent(List items, ScreenViewModel viewModel, InstallFlag uiState, ExtendedContext context, byte kind) {
        this.items = items;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int bits = (Integer) changed;
        if (c.shouldExecute(bits & 1, (bits & 0x93) != 146)) {
            int i = (Integer) index;
            Object item = this.items.get(i);
            Object model;
            if (this.kind == 1) {
                Photo photo = (Photo) item;
                model = photo.thumb == null ? photo.url : photo.thumb;
            } else if (this.kind == 2) {
                model = ((UploadedPhoto) item).uri;
            } else {
                model = (Uri) item;
            }
            ComposeUtilsKt.collectWithContext(model, this.context.photoLabel() + " " + (i + 1), SizeModifiers.size(BoxSize.INSTANCE, 80.0F),
                    androidx.compose.ui.layout.ContentScale.Companion.getCrop(), c, 0, 0);
        } else {
            c.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
