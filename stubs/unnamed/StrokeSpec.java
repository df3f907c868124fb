package unnamed;

/**
 * foundation-layout's LayoutWeightElement (RowScope.weight(weight, fill)) under the name the results header
 * (ComposeScreens.TitledSection) gives its surface's modifier; c82 is the same element.
 */
public final class StrokeSpec extends c82 {
    public StrokeSpec(float weight, boolean fill) {
        super(weight, fill);
    }
}
