/*
 * Builds the JSON style text for the map. It first tries to read a themed style asset through the
 * app's assets, and when none can be read, or kill is set, it assembles a style from a palette,
 * CategoryColors.COLORS and the font names. Both paths can leave {api}, {lang} and {poiVersion}
 * placeholders in the text. At the end buildMapStyle hands these to vt4.F with the base URL from
 * baseUrlSource, the language code and the POI version, and a non-zero revision is also written
 * into the base tile path. Font choice goes through selectRegularFont and selectBoldFont, which
 * both read the list held by fontNames.
 */
package unnamed;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import tm.takmyn.TakmynApp;

public final class FontOwner {
    public static final FontOwnerCompanion Companion = new FontOwnerCompanion();
    /**
     * Only used to reach getAssets in readAsset.
     */
    public final TakmynApp app;
    /**
     * Invoked once per buildMapStyle call, and its result is cast to String before nt4.v0 is
     * applied.
     */
    public final Action2 baseUrlSource;
    /**
     * Wraps a FontListProvider built with selector byte 0. getFontNames casts its getValue to
     * List, and every font choice in this class reads through it.
     */
    public final cw4 fontNames;
    /**
     * Wraps a FontListProvider built with selector byte 1. Its value is cast to Boolean and only
     * decides whether the built-in style gets a sprite entry, so styles read from assets are
     * unaffected.
     */
    public final cw4 spritesEnabled;
    /**
     * Starts at 0, which leaves tile URLs unchanged. Any other value is appended to the base tile
     * path, so revision 3 gives "/tiles/base/{z}/{x}/{y}.pbf?r=3".
     */
    public int revision;

    public FontOwner(TakmynApp app, Action2 baseUrlSource) {
        this.app = app;
        this.baseUrlSource = baseUrlSource;
        this.fontNames = new cw4(new FontListProvider(this, (byte) 0));
        this.spritesEnabled = new cw4(new FontListProvider(this, (byte) 1));
    }

    /**
     * Picks in three tiers. The first tier is the first name that passes the "Bold" check and
     * fails the "Italic" check. Next comes the same search with "Medium". The last tier is
     * whatever selectRegularFont returns. The single-element array fits the one-name "text-font"
     * arrays of the built-in style.
     */
    public final String[] selectBoldFont() {
        String bold = null;
        for (String name : getFontNames()) {
            if (nt4.L(name, "Bold", true) && !nt4.L(name, "Italic", true)) {
                bold = name;
                break;
            }
        }
        // The Medium search runs only after the whole list gave no Bold match.
        if (bold == null) {
            String medium = null;
            for (String name : getFontNames()) {
                if (nt4.L(name, "Medium", true) && !nt4.L(name, "Italic", true)) {
                    medium = name;
                    break;
                }
            }
            // Falling through to the regular choice means place labels can share the font used by
            // every other label layer.
            bold = medium != null ? medium : selectRegularFont()[0];
        }
        return new String[]{bold};
    }

    public final List<String> getFontNames() {
        return (List) fontNames.getValue();
    }

    /**
     * Picks in four tiers. The first is the first name passing the "Regular" check. Next is the
     * first name failing both the "Bold" and "Italic" checks. Then comes n70.b0 of the list. Last
     * is the literal "Noto Sans Regular". The result feeds every built-in label layer except
     * place-label, and the bold fallback as well.
     */
    public final String[] selectRegularFont() {
        String regular = null;
        for (String name : getFontNames()) {
            if (nt4.L(name, "Regular", true)) {
                regular = name;
                break;
            }
        }
        if (regular == null) {
            String extra = null;
            for (String name : getFontNames()) {
                if (!nt4.L(name, "Bold", true) && !nt4.L(name, "Italic", true)) {
                    extra = name;
                    break;
                }
            }
            // Reached with an empty list, or when every name fails the previous test. The literal
            // name is used only when n70.b0 also gives null.
            if (extra == null) {
                extra = (String) n70.b0(getFontNames());
            }
            regular = extra != null ? extra : "Noto Sans Regular";
        }
        return new String[]{regular};
    }

    /**
     * Opens the asset with the given name, decodes it with charset y30.a and reads the text
     * through oh4.r. Any Exception, including a missing asset, turns into null, which
     * buildMapStyle takes as the cue to try the next source.
     */
    public final String readAsset(String name) {
        try {
            InputStream open = app.getAssets().open(name);
            BufferedReader buffered = new BufferedReader(new InputStreamReader(open, y30.a), 8192);
            String text;
            try {
                text = oh4.r(buffered);
            } catch (Throwable t) {
                kr5.m(buffered, t);
                throw t;
            }
            buffered.close();
            return text;
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * dark picks the theme, lang.code fills {lang}, and poiVersion fills {poiVersion}, which sits
     * in the POI tile URL as "?v=". kill skips both asset reads and forces the built-in style.
     */
    public final String buildMapStyle(boolean dark, Language lang, long poiVersion, boolean kill) {
        String str2 = null;
        if (!kill) {
            // The preferred theme is tried first, then the other theme. So with dark set and only
            // the light file present, the light asset is returned.
            str2 = readAsset(dark ? "map/style-dark.json" : "map/style-light.json");
            if (str2 == null) {
                str2 = readAsset(!dark ? "map/style-dark.json" : "map/style-light.json");
            }
        }
        // Also reached whenever kill is true, since str2 then stays null without any asset read.
        if (str2 == null) {
            // Neither theme's asset could be read: assemble the built-in style
            Log.i("MapStyle", "Map style assets not found, using the built-in style");
            // Palette colors are spliced in between literal quote characters, so each must already
            // be complete color text.
            MapPalette colors = dark ? DarkMapPalette.INSTANCE : LightMapPalette.INSTANCE;
            String regular = selectRegularFont()[0];
            String bold = selectBoldFont()[0];
            // Builds a "match" expression on the feature property "color" that gives one key and
            // hex pair per CategoryColors entry. It is closed by the default "#757575" and reused
            // unquoted for org label text and org circles.
            StringBuilder matchExpr = new StringBuilder("[\"match\", [\"get\", \"color\"]");
            for (Object item : CategoryColors.COLORS.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                String key = (String) entry.getKey();
                long color = ((Number) entry.getValue()).longValue();
                // The 0xffffff mask keeps the low 24 bits, and %06X pads to six digits. So a value
                // of 0xFF4CAF50 becomes "#4CAF50", and 0xFF0000FF becomes "#0000FF".
                matchExpr.append(String.format(CancelSignal.concatAll(", \"", key, "\", \"#%06X\""), Arrays.copyOf(new Object[]{Integer.valueOf(0xffffff & (int) color)}, 1)));
            }
            String colorMatch = matchExpr.append(", \"#757575\"]").toString();
            // The sprite entry ends in its own comma, so it can sit right before "glyphs" or
            // vanish without leaving a stray separator.
            String str3 = ((Boolean) spritesEnabled.getValue()) ? "\"sprite\": \"asset://map/sprites/takmyn\"," : "";
            String str4 = "";
            // Label layers are added only when the font list has at least one name. Otherwise str4
            // stays empty, and the built-in style has no symbol layers at all.
            if (!getFontNames().isEmpty()) {
                // Road names come from transportation_name at zoom 13 and up, preferring
                // "name:{lang}" and falling back to "name". {lang} is filled in only at the end of
                // buildMapStyle.
                StringBuilder labels = ColorUtils.startStyle("\n            ,{\"id\": \"road-label\", \"type\": \"symbol\", \"source\": \"openmaptiles\", \"source-layer\": \"transportation_name\", \"minzoom\": 13,\n              \"layout\": {\"symbol-placement\": \"line\", \"text-field\": [\"coalesce\", [\"get\", \"name:{lang}\"], [\"get\", \"name\"]], \"text-font\": [\"",
                        regular, "\"], \"text-size\": 11},\n              \"paint\": {\"text-color\": \"", colors.labelText,
                        "\", \"text-halo-color\": \"");
                // House numbers whose "approx" property is true get a "≈" prefix before the number
                // text.
                ColorUtils.appendStyle(labels, colors.labelHalo,
                        "\", \"text-halo-width\": 1.5}}\n            ,{\"id\": \"housenumbers\", \"type\": \"symbol\", \"source\": \"poi\", \"source-layer\": \"housenumbers\", \"minzoom\": 17,\n              \"layout\": {\"text-field\": [\"case\", [\"==\", [\"get\", \"approx\"], true], [\"concat\", \"\u2248\", [\"to-string\", [\"get\", \"number\"]]],\n                                        [\"to-string\", [\"get\", \"number\"]]],\n                         \"text-font\": [\"",
                        regular, "\"], \"text-size\": 10},\n              \"paint\": {\"text-color\": \"");
                ColorUtils.appendStyle(labels, colors.houseNumberText, "\", \"text-halo-color\": \"", colors.labelHalo,
                        "\", \"text-halo-width\": 1}}\n            ,{\"id\": \"org-label\", \"type\": \"symbol\", \"source\": \"poi\", \"source-layer\": \"orgs\", \"minzoom\": 15,\n              \"layout\": {\"text-field\": [\"coalesce\", [\"get\", \"name:{lang}\"], [\"get\", \"name\"]], \"text-font\": [\"");
                // colorMatch is inserted without quotes because it is an expression array, not a
                // color string.
                ColorUtils.appendStyle(labels, regular,
                        "\"], \"text-size\": 11, \"text-offset\": [0, 1.1],\n                         \"text-anchor\": \"top\", \"text-optional\": true, \"text-max-width\": 8},\n              \"paint\": {\"text-color\": ",
                        colorMatch, ", \"text-halo-color\": \"");
                ColorUtils.appendStyle(labels, colors.labelHalo,
                        "\", \"text-halo-width\": 1.5}}\n            ,{\"id\": \"stop-label\", \"type\": \"symbol\", \"source\": \"poi\", \"source-layer\": \"stops\", \"minzoom\": 16,\n              \"layout\": {\"text-field\": [\"coalesce\", [\"get\", \"name:{lang}\"], [\"get\", \"name\"]], \"text-font\": [\"",
                        regular,
                        "\"], \"text-size\": 10, \"text-offset\": [0, 1], \"text-anchor\": \"top\", \"text-optional\": true},\n              \"paint\": {\"text-color\": \"#1565C0\", \"text-halo-color\": \"");
                // place-label is the only layer using the bold font, and its text size runs
                // linearly from 11 at zoom 5 to 16 at zoom 12.
                ColorUtils.appendStyle(labels, colors.labelHalo,
                        "\", \"text-halo-width\": 1.5}}\n            ,{\"id\": \"place-label\", \"type\": \"symbol\", \"source\": \"openmaptiles\", \"source-layer\": \"place\",\n              \"layout\": {\"text-field\": [\"coalesce\", [\"get\", \"name:{lang}\"], [\"get\", \"name\"]], \"text-font\": [\"",
                        bold,
                        "\"],\n                         \"text-size\": [\"interpolate\", [\"linear\"], [\"zoom\"], 5, 11, 12, 16]},\n              \"paint\": {\"text-color\": \"");
                // Each label layer begins with a comma, so str4 can be appended directly after the
                // orgs layer, and the labels come last in the layers array.
                str4 = ColorUtils.finishStyle(labels, colors.labelText, "\", \"text-halo-color\": \"", colors.labelHalo, "\", \"text-halo-width\": 2}}\n        ");
            }
            String themeName = dark ? "dark" : "light";
            // The three tile URL templates all start with "{api}/v1", and only the POI source
            // carries the "?v={poiVersion}" parameter.
            StringBuilder style = ColorUtils.startStyle("\n        {\n          \"version\": 8,\n          \"name\": \"Takmyn fallback ",
                    themeName, "\",\n          ", str3,
                    "\n          \"glyphs\": \"asset://map/fonts/{fontstack}/{range}.pbf\",\n          \"sources\": {\n            \"openmaptiles\": {\"type\": \"vector\", \"tiles\": [\"{api}/v1/tiles/base/{z}/{x}/{y}.pbf\"], \"minzoom\": 0, \"maxzoom\": 14},\n            \"poi\": {\"type\": \"vector\", \"tiles\": [\"{api}/v1/tiles/poi/{z}/{x}/{y}.mvt?v={poiVersion}\"], \"minzoom\": 12, \"maxzoom\": 16},\n            \"traffic\": {\"type\": \"vector\", \"tiles\": [\"{api}/v1/tiles/traffic/{z}/{x}/{y}.mvt\"], \"minzoom\": 10, \"maxzoom\": 16}\n          },\n          \"layers\": [\n            {\"id\": \"background\", \"type\": \"background\", \"paint\": {\"background-color\": \"");
            ColorUtils.appendStyle(style, colors.background,
                    "\"}},\n            {\"id\": \"landcover\", \"type\": \"fill\", \"source\": \"openmaptiles\", \"source-layer\": \"landcover\",\n             \"paint\": {\"fill-color\": \"",
                    colors.greenery,
                    "\", \"fill-opacity\": 0.5}},\n            {\"id\": \"landuse-park\", \"type\": \"fill\", \"source\": \"openmaptiles\", \"source-layer\": \"park\",\n             \"paint\": {\"fill-color\": \"");
            ColorUtils.appendStyle(style, colors.greenery,
                    "\", \"fill-opacity\": 0.7}},\n            {\"id\": \"landuse\", \"type\": \"fill\", \"source\": \"openmaptiles\", \"source-layer\": \"landuse\",\n             \"paint\": {\"fill-color\": \"",
                    colors.landuse,
                    "\", \"fill-opacity\": 0.5}},\n            {\"id\": \"water\", \"type\": \"fill\", \"source\": \"openmaptiles\", \"source-layer\": \"water\", \"paint\": {\"fill-color\": \"");
            ColorUtils.appendStyle(style, colors.water,
                    "\"}},\n            {\"id\": \"waterway\", \"type\": \"line\", \"source\": \"openmaptiles\", \"source-layer\": \"waterway\", \"paint\": {\"line-color\": \"",
                    colors.water,
                    "\", \"line-width\": 1.2}},\n            {\"id\": \"boundary\", \"type\": \"line\", \"source\": \"openmaptiles\", \"source-layer\": \"boundary\",\n             \"filter\": [\"<=\", [\"get\", \"admin_level\"], 4],\n             \"paint\": {\"line-color\": \"");
            ColorUtils.appendStyle(style, colors.boundary,
                    "\", \"line-width\": 1, \"line-dasharray\": [3, 2]}},\n            {\"id\": \"road-minor\", \"type\": \"line\", \"source\": \"openmaptiles\", \"source-layer\": \"transportation\", \"minzoom\": 12,\n             \"filter\": [\"match\", [\"get\", \"class\"], [\"minor\", \"service\", \"track\", \"path\"], true, false],\n             \"layout\": {\"line-cap\": \"round\", \"line-join\": \"round\"},\n             \"paint\": {\"line-color\": \"",
                    colors.minorRoad,
                    "\", \"line-width\": [\"interpolate\", [\"exponential\", 1.5], [\"zoom\"], 12, 0.5, 18, 10]}},\n            {\"id\": \"road-major-casing\", \"type\": \"line\", \"source\": \"openmaptiles\", \"source-layer\": \"transportation\",\n             \"filter\": [\"match\", [\"get\", \"class\"], [\"motorway\", \"trunk\", \"primary\", \"secondary\", \"tertiary\"], true, false],\n             \"layout\": {\"line-cap\": \"round\", \"line-join\": \"round\"},\n             \"paint\": {\"line-color\": \"");
            // The casing layer comes before road-major in the array and is wider at zoom 18 (22
            // against 18), so the casing shows as an outline around the road. Motorway and trunk
            // take colors.motorway, and the other major classes take colors.majorRoad.
            ColorUtils.appendStyle(style, colors.majorRoadCasing,
                    "\", \"line-width\": [\"interpolate\", [\"exponential\", 1.5], [\"zoom\"], 6, 1, 18, 22]}},\n            {\"id\": \"road-major\", \"type\": \"line\", \"source\": \"openmaptiles\", \"source-layer\": \"transportation\",\n             \"filter\": [\"match\", [\"get\", \"class\"], [\"motorway\", \"trunk\", \"primary\", \"secondary\", \"tertiary\"], true, false],\n             \"layout\": {\"line-cap\": \"round\", \"line-join\": \"round\"},\n             \"paint\": {\"line-color\": [\"match\", [\"get\", \"class\"], [\"motorway\", \"trunk\"], \"",
                    colors.motorway, "\", \"");
            // The traffic and cameras layers start with visibility "none". Traffic colors follow
            // "level": 0, 1 and 2 map to green, amber and red, and any other level to dark red.
            ColorUtils.appendStyle(style, colors.majorRoad,
                    "\"],\n                       \"line-width\": [\"interpolate\", [\"exponential\", 1.5], [\"zoom\"], 6, 0.5, 18, 18]}},\n            {\"id\": \"rail\", \"type\": \"line\", \"source\": \"openmaptiles\", \"source-layer\": \"transportation\",\n             \"filter\": [\"==\", [\"get\", \"class\"], \"rail\"], \"paint\": {\"line-color\": \"",
                    colors.boundary,
                    "\", \"line-width\": 1, \"line-dasharray\": [4, 3]}},\n            {\"id\": \"traffic\", \"type\": \"line\", \"source\": \"traffic\", \"source-layer\": \"traffic\",\n             \"layout\": {\"visibility\": \"none\", \"line-cap\": \"round\", \"line-join\": \"round\"},\n             \"paint\": {\"line-color\": [\"match\", [\"get\", \"level\"], 0, \"#2EB872\", 1, \"#F5B300\", 2, \"#E53935\", \"#8B1A1A\"],\n                       \"line-width\": [\"interpolate\", [\"linear\"], [\"zoom\"], 10, 1.5, 18, 6]}},\n            {\"id\": \"building\", \"type\": \"fill\", \"source\": \"openmaptiles\", \"source-layer\": \"building\", \"minzoom\": 14,\n             \"paint\": {\"fill-color\": \"");
            ColorUtils.appendStyle(style, colors.building, "\", \"fill-outline-color\": \"", colors.buildingOutline,
                    "\"}},\n            {\"id\": \"building-3d\", \"type\": \"fill-extrusion\", \"source\": \"openmaptiles\", \"source-layer\": \"building\", \"minzoom\": 15,\n             \"paint\": {\"fill-extrusion-color\": \"");
            ColorUtils.appendStyle(style, colors.building3d,
                    "\",\n                       \"fill-extrusion-height\": [\"coalesce\", [\"get\", \"render_height\"], 6],\n                       \"fill-extrusion-base\": [\"coalesce\", [\"get\", \"render_min_height\"], 0],\n                       \"fill-extrusion-opacity\": 0.8}},\n            {\"id\": \"events\", \"type\": \"circle\", \"source\": \"poi\", \"source-layer\": \"events\", \"minzoom\": 11,\n             \"paint\": {\"circle-color\": \"#E53935\", \"circle-radius\": 6, \"circle-stroke-color\": \"#FFFFFF\", \"circle-stroke-width\": 2}},\n            {\"id\": \"cameras\", \"type\": \"circle\", \"source\": \"poi\", \"source-layer\": \"cameras\", \"minzoom\": 12,\n             \"layout\": {\"visibility\": \"none\"},\n             \"paint\": {\"circle-color\": \"#455A64\", \"circle-radius\": 5, \"circle-stroke-color\": \"#FFFFFF\", \"circle-stroke-width\": 1.5}},\n            {\"id\": \"stops\", \"type\": \"circle\", \"source\": \"poi\", \"source-layer\": \"stops\", \"minzoom\": 14,\n             \"paint\": {\"circle-color\": \"#1565C0\", \"circle-radius\": [\"interpolate\", [\"linear\"], [\"zoom\"], 14, 3, 18, 7],\n                       \"circle-stroke-color\": \"#FFFFFF\", \"circle-stroke-width\": 1.5}},\n            {\"id\": \"entrances\", \"type\": \"circle\", \"source\": \"poi\", \"source-layer\": \"entrances\", \"minzoom\": 17,\n             \"paint\": {\"circle-color\": \"",
                    colors.labelText,
                    "\", \"circle-radius\": 2.5}},\n            {\"id\": \"orgs\", \"type\": \"circle\", \"source\": \"poi\", \"source-layer\": \"orgs\", \"minzoom\": 14,\n             \"paint\": {\"circle-color\": ");
            // The orgs circles reuse colorMatch. The full built-in text is then passed through
            // pt4.w before the shared URL and placeholder steps below.
            str2 = pt4.w(style.append(colorMatch)
                    .append(",\n                       \"circle-radius\": [\"interpolate\", [\"linear\"], [\"zoom\"], 13, 3, 17, 7],\n                       \"circle-stroke-color\": \"#FFFFFF\", \"circle-stroke-width\": 1.5}}\n            ")
                    .append(str4).append("\n          ]\n        }\n        ").toString());
        }
        String baseUrl = nt4.v0((String) baseUrlSource.invoke(), '/');
        // When the style fails the "{api}/v1" check but passes the "{api}/tiles" check, "/v1" is
        // added to the base URL. This way an asset written with "{api}/tiles/..." reaches the same
        // paths as the built-in "{api}/v1/tiles/..." templates.
        if (!nt4.L(str2, "{api}/v1", false) && nt4.L(str2, "{api}/tiles", false)) {
            baseUrl = CancelSignal.concat(baseUrl, "/v1");
        }
        String s = str2;
        // Only the base tile path gets the revision parameter; POI and traffic URLs are left as
        // they are.
        if (revision != 0) {
            s = vt4.F(str2, "/tiles/base/{z}/{x}/{y}.pbf", "/tiles/base/{z}/{x}/{y}.pbf?r=" + revision);
        }
        // The three vt4.F calls receive {api} with baseUrl, {lang} with lang.code and {poiVersion}
        // with the decimal text of poiVersion. For example, 42 gives "42".
        return vt4.F(vt4.F(vt4.F(s, "{api}", baseUrl), "{lang}", lang.code), "{poiVersion}", String.valueOf(poiVersion));
    }
}
