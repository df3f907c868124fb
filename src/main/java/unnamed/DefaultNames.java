package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The app's defaults for collections (DefaultNames). COLORS is the colour palette a collection can take: the eight
 * colours LocaleStrings.colourName names. The first is the default for a collection with none, the orange the
 * saved-place star is drawn in (ComposeLambda2); the order of the others is not known.
 */
public final class DefaultNames {
    private DefaultNames() {
    }

    public static final List<String> COLORS = Arrays.asList("#F5A623", "#00897B", "#1E88E5", "#1E9E5A", "#546E7A", "#8E24AA", "#D81B60", "#E53935");
}
