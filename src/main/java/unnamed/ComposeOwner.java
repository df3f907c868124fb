package unnamed;

// The density a layout measures with (LayoutNodeMeasurer, CardContentLambda read dpToPx).
public interface ComposeOwner {
    float dpToPx(float dp);

    // The density itself, as ProgressLabelContent reads it.
    float scale();
}
