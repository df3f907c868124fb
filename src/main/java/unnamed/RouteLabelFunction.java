package unnamed;

import java.util.Arrays;
import java.util.Locale;

import tm.takmyn.core.model.PlaceRef;

/**
 * A single function type serving two callers, chosen by kind. Kind 0 applies a matrix to the
 * repository's coordinates; kind 1 builds a place label.
 */
public final class RouteLabelFunction extends hl1 implements Callback3 {

    public final byte kind;
    public final Object owner;

    public RouteLabelFunction(FavoritesRepository favoritesRepository) {
        super(1, ParamsHelper.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.kind = (byte) 0;
        this.owner = favoritesRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        switch (b) {
            case 0:
                return invoke((MatrixHolder) obj);
            default:
                return invoke((PlaceRef) obj);
        }
    }

    public final UnitValue invoke(MatrixHolder matrixHolder) {
        float[] fArr = matrixHolder.values;
        r62 coordinates = (r62) ((FavoritesRepository) this.owner).coordinates.getValue();
        if (coordinates != null) {
            // When j() is false the coordinates are dropped and the matrix is ignored.
            if (!coordinates.j()) {
                coordinates = null;
            }
            if (coordinates != null) {
                coordinates.k(fArr);
            }
        }
        return UnitValue.INSTANCE;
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
