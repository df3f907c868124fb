package unnamed;

/** The org card's photo (ComposableBlock kind 2, kind 18): the image at the URL, cropped to fill the card's top. */
public final class StringContentLambda implements Function2 {
    public final String url;
    public final byte kind;

    public StringContentLambda(String url, byte kind) {
        this.url = url;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ComposeUtilsKt.collectWithContext(this.url, null, androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f),
                    androidx.compose.ui.layout.ContentScale.Companion.getCrop(), composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
