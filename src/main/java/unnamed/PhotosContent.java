package unnamed;

import tm.takmyn.core.model.OrgDetails;
import java.util.List;
import kotlin.jvm.functions.Function2;
import tm.takmyn.core.model.Photo;

/**
 * The org card's photos section: a header, then one row per photo of the details (its thumbnail, its caption or a
 * numbered label as the photo grid gives one); a tap opens the photo viewer at that photo through the dispatcher.
 */
public final class PhotosContent implements Function3 {
    public final OrgDetails details;
    public final ExtendedContext context;
    public final LambdaDispatcher2 dispatcher;

    public PhotosContent(OrgDetails details, ExtendedContext context, LambdaDispatcher2 dispatcher) {
        this.details = details;
        this.context = context;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int bits = (Integer) changed;
        if (c.shouldExecute(bits & 1, (bits & 0x11) != 16)) {
            AppUi.sectionHeader(this.context.photos(), null, null, c, 0, 6);
            List photos = this.details.photos;
            for (int i = 0; i < photos.size(); i++) {
                Photo photo = (Photo) photos.get(i);
                String url = photo.thumb == null ? photo.url : photo.thumb;
                String caption = photo.caption == null || TextChecks.isBlank(photo.caption) ? this.context.photoLabel() + " " + (i + 1) : photo.caption;
                Integer index = i;
                Function2 thumbnail = (tc, tch) -> {
                    ComposeUtilsKt.collectWithContext(url, caption, SizeModifiers.size(BoxSize.INSTANCE, 56.0F),
                            androidx.compose.ui.layout.ContentScale.Companion.getCrop(), tc, 0, 0);
                    return UnitValue.INSTANCE;
                };
                AppUi.listItem(caption, null, null, thumbnail, null, null, 0, (Action2) () -> this.dispatcher.invoke(index), c, 0, 114);
            }
        } else {
            c.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
