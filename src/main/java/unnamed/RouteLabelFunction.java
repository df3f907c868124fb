package unnamed;

import java.util.Arrays;
import java.util.Locale;

import tm.takmyn.core.model.PlaceRef;

/**
 * A single function type serving two callers, chosen by kind. Kind 1 builds a place label (the route save's
 * title); kind 0, foundation's text-input localToScreen, stands in librarycopies/.
 */
// Function1 raw, as Kotlin compiles a function reference: the reference base's FunctionBase is raw, and javac takes no
// other form of kotlin.Function beside it.
public final class RouteLabelFunction extends hl1 implements kotlin.jvm.functions.Function1 {

    public final byte kind;
    public final Object owner;

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        switch (b) {
            default:
                return invoke((PlaceRef) obj);
        }
    }

    public RouteLabelFunction(ExtendedContext extendedContext) {
        super(1, ParamsHelper.class, "title", "saveRoute$title(Ltm/takmyn/core/i18n/Strings;Ltm/takmyn/core/model/PlaceRef;)Ljava/lang/String;", 0);
        this.kind = (byte) 1;
        this.owner = extendedContext;
    }

    /**
     * Label priority: the my-location text, then the stored title, then the raw coordinates.
     */
    public final String invoke(PlaceRef placeRef) {
        placeRef.getClass();
        NavigationStrings navigationStrings = (ExtendedContext) this.owner;
        if (placeRef.isMyLocation) {
            return navigationStrings.myLocationLabel();
        }
        String str = placeRef.title;
        if (str != null) {
            return str;
        }
        // Locale.ROOT keeps a dot as the decimal separator on any device. For example, 51.5 and
        // -0.12 become "51.5000, -0.1200".
        return String.format(Locale.ROOT, "%.4f, %.4f", Arrays.copyOf(new Object[]{Double.valueOf(placeRef.lat), Double.valueOf(placeRef.lon)}, 2));
    }
}
