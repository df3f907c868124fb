package unnamed;

import android.content.Context;

import java.util.List;

import org.maplibre.android.style.expressions.Expression;

/**
 * What the map overlays draw with, built once per loaded style (ItemStorage.buildEnv, the car
 * map's style handler): screen density, the style's fonts, the layer to stay below, the base
 * style's org source and layers, the selection's symbol/label layers (null: the overlay draws its
 * own circle) and the theme. Overlays read it as MapStyleState.
 */
public final class MapEnv {
    public final Context context;
    public final float density;
    // Text layers exist only when the style has fonts.
    public final boolean showInitials;
    public final boolean labelsEnabled;
    public final boolean textEnabled;
    public final boolean showLabels;
    public final String[] fontStack;
    public final String[] fonts;
    public final String[] labelFont;
    public final String[] clusterFont;
    public final String anchorLayer;
    public final String orgSource;
    // The base style's org layers: overlays and the selection circle go below the first present.
    public final List<String> anchorLayers;
    public final List<String> belowLayers;
    public final String symbolLayerId;
    public final String labelLayerId;
    public final Expression labelFilter;
    public final boolean darkTheme;
    public final boolean dark;
    public final boolean darkMode;

    public MapEnv(Context context, float density, boolean hasFont, String[] regularFont, String[] boldFont,
            String anchorLayer, String orgSource, List<String> orgLayerIds, String symbolLayerId,
            String labelLayerId, Expression labelFilter, boolean dark) {
        this.context = context;
        this.density = density;
        this.showInitials = hasFont;
        this.labelsEnabled = hasFont;
        this.textEnabled = hasFont;
        this.showLabels = hasFont;
        this.fontStack = regularFont;
        this.fonts = regularFont;
        this.labelFont = boldFont;
        this.clusterFont = boldFont;
        this.anchorLayer = anchorLayer;
        this.orgSource = orgSource;
        this.anchorLayers = orgLayerIds;
        this.belowLayers = orgLayerIds;
        this.symbolLayerId = symbolLayerId;
        this.labelLayerId = labelLayerId;
        this.labelFilter = labelFilter;
        this.darkTheme = dark;
        this.dark = dark;
        this.darkMode = dark;
    }
}
