package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.Log;

import java.util.Iterator;

import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.Style;
import org.maplibre.android.style.expressions.Expression;
import org.maplibre.android.style.layers.CircleLayer;
import org.maplibre.android.style.layers.FillLayer;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.LineLayer;
import org.maplibre.android.style.layers.PropertyFactory;
import org.maplibre.android.style.layers.PropertyValue;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.GeoJsonSource;

/**
 * Base for a map overlay: attach stores the style and environment, then subclasses fill their
 * sources in refresh.
 */
public abstract class MapOverlay2 {
    public final String name;
    public Style style;
    public MapEnv env;

    public MapOverlay2(String name) {
        this.name = name;
    }

    public static GeoJsonSource getGeoJsonSource(Style style, String id) {
        return (GeoJsonSource) style.getSourceAs(id);
    }

    // Adds the layer below the first known anchor layer, or on top when none exists.
    public final void insertLayer(Style style, Layer layer) {
        // Anchor ids: the environment's own anchor first, then its list, then fixed ids. Only
        // membership matters, not this order.
        java.util.LinkedHashSet<String> prefixes = new java.util.LinkedHashSet<>();
        String cameraLayer = getEnv().anchorLayer;
        if (cameraLayer != null) {
            prefixes.add(cameraLayer);
        }
        prefixes.addAll(getEnv().anchorLayers);
        prefixes.add("events");
        prefixes.add("cameras");
        prefixes.add("stops");
        prefixes.add("entrances");
        prefixes.add("orgs");
        Iterable<Layer> layers = style.getLayers();
        Iterator<Layer> iterator = layers.iterator();
        Layer matched = null;
        // The first style layer whose id is an anchor wins, in the order style.getLayers() returns
        // them, so the new layer goes below that one.
        while (iterator.hasNext()) {
            Layer candidate = iterator.next();
            if (prefixes.contains(candidate.getId())) {
                matched = candidate;
                break;
            }
        }
        String matchLayer = matched != null ? matched.getId() : null;
        if (matchLayer == null) {
            String str2 = getEnv().anchorLayer;
            if (str2 != null && style.getLayer(str2) != null) {
                matchLayer = str2;
            }
        }
        if (matchLayer != null) {
            style.addLayerBelow(layer, matchLayer);
        } else {
            style.addLayer(layer);
        }
    }

    public final void attach(Style style, MapEnv env) {
        // Both fields must be set before addFriendLayers, because getEnv throws while env is null.
        this.style = style;
        this.env = env;
        // Failures are logged, not rethrown, so a broken overlay leaves the map usable. Layers
        // added before the failure stay in the style.
        try {
            addFriendLayers(style);
            // Refresh runs after the layers are added so the sources it fills already exist.
            refresh();
        } catch (Exception e) {
            String message = e.getMessage();
            Log.w("MapOverlay", "Overlay " + name + " failed to attach: " + message);
        }
    }

    public final MapEnv getEnv() {
        MapEnv env = this.env;
        // Reached when attach has not run yet. The call throws, and the throw after it only ends
        // the method for the compiler.
        if (env == null) {
            l12.T("env");
            throw null;
        }
        return env;
    }

    // The attached style under the name the car map clears it by when its style changes.
    public final Style getAttachedStyle() {
        return this.style;
    }

    public final void setAttachedStyle(Style style) {
        this.style = style;
    }

    // The search layer's names for getEnv() and render().
    public final MapEnv getStyleConfig() {
        return getEnv();
    }

    public final void requestRefresh() {
        render();
    }

    // The friends layer's names for getGeoJsonSource and render.
    public static GeoJsonSource geoJsonSource(Style style, String id) {
        return getGeoJsonSource(style, id);
    }

    public final void invalidate() {
        render();
    }

    /**
     * Default: the overlay reports no hit.
     */
    public HitResult onHitTest(MapLibreMap map, RectF touchBox) {
        return null;
    }

    public final void render() {
        // Does nothing before attach; errors are logged like in attach.
        if (style != null) {
            try {
                refresh();
            } catch (Exception e) {
                String message = e.getMessage();
                Log.w("MapOverlay", "Overlay " + name + " render failed: " + message);
            }
        }
    }

    public void addFriendLayers(Style style) {
        float density = getEnv().density;
        // The arrow image is a 72 dp square, e.g. density 2.0 gives 144 by 144 px.
        int size = (int) (density * 72.0f);
        Bitmap arrow = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        // Tags the bitmap with the screen dpi (density 2.0 gives 320) so the map draws it at its
        // dp size.
        arrow.setDensity(DensityUtils.roundToInt(density * 160.0f));
        Canvas canvas = new Canvas(arrow);
        float cx = size / 2.0f;
        Path p = new Path();
        // Arrowhead pointing up: tip 1 dp from the top, wings 9 dp either side at 14 dp, and a
        // curved notch back to 11 dp.
        p.moveTo(cx, 1.0f * density);
        p.lineTo(cx + (9.0f * density), density * 14.0f);
        p.quadTo(cx, 11.0f * density, cx - (9.0f * density), density * 14.0f);
        p.close();
        Paint fill = new Paint(1);
        // Opaque fill. The image is registered as an SDF (true below), so only its shape counts
        // and iconColor tints it per feature.
        fill.setColor(-16777216);
        canvas.drawPath(p, fill);
        style.addImage("tk-friend-arrow", arrow, true);
        // Sources start empty and must exist before the layers below, which refer to them by id.
        GeoJsonSource accEmpty = new GeoJsonSource("tk-friends-acc", Coroutines.emptyCollection());
        style.addSource(accEmpty);
        GeoJsonSource trailEmpty = new GeoJsonSource("tk-friends-trail", Coroutines.emptyCollection());
        style.addSource(trailEmpty);
        GeoJsonSource friendsEmpty = new GeoJsonSource("tk-friends", Coroutines.emptyCollection());
        style.addSource(friendsEmpty);
        // addLayer stacks each layer on top, so the draw order is: accuracy, trail casing, trail,
        // arrow, circle, avatar, initials, names.
        FillLayer accFill = new FillLayer("tk-friends-acc-fill", "tk-friends-acc");
        Expression accColor = Expression.get("color");
        Expression expression = Expression.toColor(accColor);
        Expression approx = Expression.get("approx");
        Float high = 0.1f;
        Expression highValue = Expression.literal(Float.valueOf(high));
        Float low = 0.16f;
        Expression lowValue = Expression.literal(Float.valueOf(low));
        // Accuracy fill opacity is 0.1 when "approx" is true and 0.16 otherwise.
        style.addLayer(accFill.withProperties(PropertyFactory.fillColor(expression), PropertyFactory.fillOpacity(Expression.switchCase(approx, highValue, lowValue))));
        LineLayer accLine = new LineLayer("tk-friends-acc-line", "tk-friends-acc");
        // Solid outline only for exact areas; approximate ones get the dashed line below instead.
        LineLayer accLineFiltered = accLine.withFilter(Expression.not(Expression.get("approx")));
        Expression accLineColor = Expression.get("color");
        Expression accLineColorValue = Expression.toColor(accLineColor);
        PropertyValue accLineColorProp = PropertyFactory.lineColor(accLineColorValue);
        Float one = 1.0f;
        PropertyValue accLineWidthProp = PropertyFactory.lineWidth(one);
        Float opacity = 0.5f;
        PropertyValue accLineOpacityProp = PropertyFactory.lineOpacity(opacity);
        style.addLayer(accLineFiltered.withProperties(accLineColorProp, accLineWidthProp, accLineOpacityProp));
        LineLayer accDash = new LineLayer("tk-friends-acc-dash", "tk-friends-acc");
        LineLayer accDashFiltered = accDash.withFilter(Expression.get("approx"));
        Expression accDashColor = Expression.get("color");
        Expression accDashColorValue = Expression.toColor(accDashColor);
        PropertyValue accDashColorProp = PropertyFactory.lineColor(accDashColorValue);
        Float dashWidth = 1.5f;
        PropertyValue accDashWidthProp = PropertyFactory.lineWidth(dashWidth);
        Float dashOpacity = 0.7f;
        PropertyValue accDashOpacityProp = PropertyFactory.lineOpacity(dashOpacity);
        Float[] dashPattern = {3.0f, 2.0f};
        // Dash of 3 line widths, gap of 2.
        PropertyValue accDashPatternProp = PropertyFactory.lineDasharray(dashPattern);
        style.addLayer(accDashFiltered.withProperties(accDashColorProp, accDashWidthProp, accDashOpacityProp, accDashPatternProp));
        // Casing is 7 wide under the 4-wide trail, leaving a 1.5-wide border on each side. Its
        // colour follows the theme.
        LineLayer trailCasing = new LineLayer("tk-friends-trail-casing", "tk-friends-trail");
        PropertyValue trailCasingColor = PropertyFactory.lineColor(getEnv().darkTheme ? -15064532 : -1);
        Float trailCasingWidth = 7.0f;
        PropertyValue trailCasingWidthProp = PropertyFactory.lineWidth(trailCasingWidth);
        String trailCasingCap = "round";
        PropertyValue trailCasingCapProp = PropertyFactory.lineCap(trailCasingCap);
        String trailCasingJoin = "round";
        PropertyValue trailCasingJoinProp = PropertyFactory.lineJoin(trailCasingJoin);
        style.addLayer(trailCasing.withProperties(trailCasingColor, trailCasingWidthProp, trailCasingCapProp, trailCasingJoinProp));
        // Layer ids and source ids are separate namespaces, so this layer may share the source's
        // id.
        LineLayer trailLine = new LineLayer("tk-friends-trail", "tk-friends-trail");
        Expression trailLineColor = Expression.get("color");
        Expression trailLineColorValue = Expression.toColor(trailLineColor);
        PropertyValue trailLineColorProp = PropertyFactory.lineColor(trailLineColorValue);
        Float trailLineWidth = 4.0f;
        PropertyValue trailLineWidthProp = PropertyFactory.lineWidth(trailLineWidth);
        String trailLineCap = "round";
        PropertyValue trailLineCapProp = PropertyFactory.lineCap(trailLineCap);
        String trailLineJoin = "round";
        PropertyValue trailLineJoinProp = PropertyFactory.lineJoin(trailLineJoin);
        style.addLayer(trailLine.withProperties(trailLineColorProp, trailLineWidthProp, trailLineCapProp, trailLineJoinProp));
        SymbolLayer arrow2 = new SymbolLayer("tk-friends-arrow", "tk-friends");
        // Only features with a bearing get an arrow. "map" rotation makes the bearing relative to
        // north, while the icon stays flat to the screen.
        SymbolLayer arrowFiltered = arrow2.withFilter(Expression.has("bearing"));
        PropertyValue arrowImage = PropertyFactory.iconImage("tk-friend-arrow");
        Expression arrowColor = Expression.get("color");
        Expression arrowColorValue = Expression.toColor(arrowColor);
        PropertyValue arrowIconColor = PropertyFactory.iconColor(arrowColorValue);
        PropertyValue arrowHaloColor = PropertyFactory.iconHaloColor(-1);
        // Reuses the 1.5 width of the dashed outline.
        PropertyValue arrowHaloWidth = PropertyFactory.iconHaloWidth(dashWidth);
        Expression bearing = Expression.get("bearing");
        PropertyValue arrowRotate = PropertyFactory.iconRotate(bearing);
        String mapAlignment = "map";
        PropertyValue arrowRotAlign = PropertyFactory.iconRotationAlignment(mapAlignment);
        String viewport2 = "viewport";
        PropertyValue arrowPitchAlign = PropertyFactory.iconPitchAlignment(viewport2);
        Boolean trueVal = true;
        PropertyValue arrowAllowOverlap = PropertyFactory.iconAllowOverlap(trueVal);
        PropertyValue arrowIgnorePlacement = PropertyFactory.iconIgnorePlacement(trueVal);
        Expression stale = Expression.get("stale");
        Expression staleValue = Expression.literal(Float.valueOf(0.45f));
        Expression freshValue = Expression.literal(one);
        // Stale friends fade to 0.45 opacity.
        Expression arrowOpacityExpr = Expression.switchCase(stale, staleValue, freshValue);
        PropertyValue arrowOpacity = PropertyFactory.iconOpacity(arrowOpacityExpr);
        style.addLayer(arrowFiltered.withProperties(arrowImage, arrowIconColor, arrowHaloColor, arrowHaloWidth, arrowRotate, arrowRotAlign, arrowPitchAlign, arrowAllowOverlap, arrowIgnorePlacement, arrowOpacity));
        // A prio of 1 marks the main friend: a larger circle (18 vs 15) and avatar (1.18 vs 1).
        // Both layers also sort by prio.
        Integer mainPrio = 1;
        CircleLayer circle = new CircleLayer("tk-friends-circle", "tk-friends");
        Expression hasImage = Expression.has("image");
        // Circle and avatar filters are complementary, so each friend gets exactly one marker: an
        // image if it has one, a circle otherwise.
        CircleLayer circleFiltered = circle.withFilter(Expression.not(hasImage));
        Expression circleColor = Expression.get("color");
        Expression circleColorValue = Expression.toColor(circleColor);
        PropertyValue circleColorProp = PropertyFactory.circleColor(circleColorValue);
        Expression prio = Expression.get("prio");
        Expression prioCond = Expression.eq(prio, Expression.literal(mainPrio));
        Float mainRadius = 18.0f;
        Expression mainRadiusValue = Expression.literal(Float.valueOf(mainRadius));
        Float smallRadius = 15.0f;
        Expression smallRadiusValue = Expression.literal(Float.valueOf(smallRadius));
        Expression radiusExpr = Expression.switchCase(prioCond, mainRadiusValue, smallRadiusValue);
        PropertyValue circleRadiusProp = PropertyFactory.circleRadius(radiusExpr);
        Expression prio2 = Expression.get("prio");
        PropertyValue circleSortKey = PropertyFactory.circleSortKey(prio2);
        PropertyValue circleStrokeColor = PropertyFactory.circleStrokeColor(-1);
        Float strokeWidth = 2.5f;
        PropertyValue circleStrokeWidth = PropertyFactory.circleStrokeWidth(strokeWidth);
        Expression stale2 = Expression.get("stale");
        Expression staleOpacityValue = Expression.literal(opacity);
        Expression freshOpacityValue = Expression.literal(one);
        // Stale circles and avatars drop to the 0.5 outline opacity.
        Expression circleOpacity = Expression.switchCase(stale2, staleOpacityValue, freshOpacityValue);
        PropertyValue circleOpacityProp = PropertyFactory.circleOpacity(circleOpacity);
        style.addLayer(circleFiltered.withProperties(circleColorProp, circleRadiusProp, circleSortKey, circleStrokeColor, circleStrokeWidth, circleOpacityProp));
        SymbolLayer avatar = new SymbolLayer("tk-friends-avatar", "tk-friends");
        SymbolLayer avatarFiltered = avatar.withFilter(Expression.has("image"));
        Expression avatarImage = Expression.get("image");
        PropertyValue avatarImageProp = PropertyFactory.iconImage(avatarImage);
        Expression prio3 = Expression.get("prio");
        PropertyValue avatarSortKey = PropertyFactory.symbolSortKey(prio3);
        Expression prio4 = Expression.get("prio");
        Expression prioEq = Expression.eq(prio4, Expression.literal(mainPrio));
        Float mainIconSize = 1.18f;
        Expression mainSizeValue = Expression.literal(Float.valueOf(mainIconSize));
        Expression smallSizeValue = Expression.literal(one);
        Expression avatarSize = Expression.switchCase(prioEq, mainSizeValue, smallSizeValue);
        PropertyValue avatarIconSize = PropertyFactory.iconSize(avatarSize);
        PropertyValue avatarAllowOverlap = PropertyFactory.iconAllowOverlap(trueVal);
        PropertyValue avatarIgnorePlacement = PropertyFactory.iconIgnorePlacement(trueVal);
        PropertyValue avatarPitchAlign = PropertyFactory.iconPitchAlignment(viewport2);
        Expression stale3 = Expression.get("stale");
        Expression avatarStaleOpacityValue = Expression.literal(opacity);
        Expression avatarFreshOpacityValue = Expression.literal(one);
        Expression avatarOpacityExpr = Expression.switchCase(stale3, avatarStaleOpacityValue, avatarFreshOpacityValue);
        PropertyValue avatarOpacity = PropertyFactory.iconOpacity(avatarOpacityExpr);
        style.addLayer(avatarFiltered.withProperties(avatarImageProp, avatarSortKey, avatarIconSize, avatarAllowOverlap, avatarIgnorePlacement, avatarPitchAlign, avatarOpacity));
        // Text layers exist only when enabled at attach time. Toggling later needs a new attach.
        if (getEnv().showInitials) {
            SymbolLayer initials = new SymbolLayer("tk-friends-initial", "tk-friends");
            Expression initialsHasImage = Expression.has("image");
            // Initials appear only on plain circles, never over an avatar image.
            SymbolLayer initialsFiltered = initials.withFilter(Expression.not(initialsHasImage));
            Expression initialField = Expression.get("initial");
            PropertyValue initialsTextField = PropertyFactory.textField(initialField);
            PropertyValue initialsTextFont = PropertyFactory.textFont(getEnv().fontStack);
            Float initialsTextSize = 14.0f;
            PropertyValue initialsFontSize = PropertyFactory.textSize(initialsTextSize);
            PropertyValue initialsColor = PropertyFactory.textColor(-1);
            PropertyValue initialsAllowOverlap = PropertyFactory.textAllowOverlap(trueVal);
            PropertyValue initialsIgnorePlacement = PropertyFactory.textIgnorePlacement(trueVal);
            style.addLayer(initialsFiltered.withProperties(initialsTextField, initialsTextFont, initialsFontSize, initialsColor, initialsAllowOverlap, initialsIgnorePlacement));
            // This local hides the overlay's name field inside the block.
            SymbolLayer name = new SymbolLayer("tk-friends-name", "tk-friends");
            Expression nameField = Expression.get("name");
            PropertyValue nameTextField = PropertyFactory.textField(nameField);
            PropertyValue nameTextFont = PropertyFactory.textFont(getEnv().fontStack);
            Float nameTextSize = 12.0f;
            PropertyValue nameFontSize = PropertyFactory.textSize(nameTextSize);
            Float nameOffsetX = 0.0f;
            Float nameOffsetY = 2.1f;
            Float[] nameOffset = {nameOffsetX, nameOffsetY};
            // Offset is in ems, so 2.1 at size 12 puts the label about 25 px below the point.
            PropertyValue nameTextOffset = PropertyFactory.textOffset(nameOffset);
            String nameAnchor = "top";
            PropertyValue nameAnchorProp = PropertyFactory.textAnchor(nameAnchor);
            PropertyValue nameTextColor = PropertyFactory.textColor(getEnv().darkTheme ? -1643019 : -14273992);
            PropertyValue nameHaloColor = PropertyFactory.textHaloColor(getEnv().darkTheme ? -15064532 : -1);
            Float nameHaloWidth = 1.6f;
            PropertyValue nameHalo = PropertyFactory.textHaloWidth(nameHaloWidth);
            PropertyValue nameOptional = PropertyFactory.textOptional(trueVal);
            Expression stale4 = Expression.get("stale");
            Expression nameStaleOpacityValue = Expression.literal(Float.valueOf(0.6f));
            Expression nameFreshOpacityValue = Expression.literal(one);
            Expression nameOpacityExpr = Expression.switchCase(stale4, nameStaleOpacityValue, nameFreshOpacityValue);
            PropertyValue nameOpacity = PropertyFactory.textOpacity(nameOpacityExpr);
            style.addLayer(name.withProperties(nameTextField, nameTextFont, nameFontSize, nameTextOffset, nameAnchorProp, nameTextColor, nameHaloColor, nameHalo, nameOptional, nameOpacity));
        }
    }

    /**
     * Called from attach and render, which both catch and log its exceptions.
     */
    public abstract void refresh();
}
