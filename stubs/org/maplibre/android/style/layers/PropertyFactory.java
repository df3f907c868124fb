// Stand-in for MapLibre's renderer, which draws nothing: builds the layer properties the app sets.
package org.maplibre.android.style.layers;

import org.maplibre.android.style.expressions.Expression;

/**
 * Every method returns a plain PropertyValue, where the library returns its paint or layout
 * property value for the same name. Nothing in this class marks which kind a property is.
 */
public class PropertyFactory {
    public static PropertyValue<String> circleColor(int value) {
        return new PropertyValue<>("circle-color", colorToRgbaString(value));
    }

    public static PropertyValue<Expression> circleColor(Expression value) {
        return new PropertyValue<>("circle-color", value);
    }

    public static PropertyValue<Float> circleOpacity(Float value) {
        return new PropertyValue<>("circle-opacity", value);
    }

    public static PropertyValue<Expression> circleOpacity(Expression value) {
        return new PropertyValue<>("circle-opacity", value);
    }

    public static PropertyValue<Float> circleRadius(Float value) {
        return new PropertyValue<>("circle-radius", value);
    }

    public static PropertyValue<Expression> circleRadius(Expression value) {
        return new PropertyValue<>("circle-radius", value);
    }

    public static PropertyValue<Expression> circleSortKey(Expression value) {
        return new PropertyValue<>("circle-sort-key", value);
    }

    public static PropertyValue<String> circleStrokeColor(int value) {
        return new PropertyValue<>("circle-stroke-color", colorToRgbaString(value));
    }

    public static PropertyValue<Expression> circleStrokeColor(Expression value) {
        return new PropertyValue<>("circle-stroke-color", value);
    }

    public static PropertyValue<Float> circleStrokeWidth(Float value) {
        return new PropertyValue<>("circle-stroke-width", value);
    }

    public static PropertyValue<String> fillColor(int value) {
        return new PropertyValue<>("fill-color", colorToRgbaString(value));
    }

    public static PropertyValue<Expression> fillColor(Expression value) {
        return new PropertyValue<>("fill-color", value);
    }

    public static PropertyValue<Expression> fillExtrusionBase(Expression value) {
        return new PropertyValue<>("fill-extrusion-base", value);
    }

    public static PropertyValue<String> fillExtrusionColor(int value) {
        return new PropertyValue<>("fill-extrusion-color", colorToRgbaString(value));
    }

    public static PropertyValue<Expression> fillExtrusionHeight(Expression value) {
        return new PropertyValue<>("fill-extrusion-height", value);
    }

    public static PropertyValue<Float> fillExtrusionOpacity(Float value) {
        return new PropertyValue<>("fill-extrusion-opacity", value);
    }

    public static PropertyValue<Boolean> fillExtrusionVerticalGradient(Boolean value) {
        return new PropertyValue<>("fill-extrusion-vertical-gradient", value);
    }

    public static PropertyValue<Float> fillOpacity(Float value) {
        return new PropertyValue<>("fill-opacity", value);
    }

    public static PropertyValue<Expression> fillOpacity(Expression value) {
        return new PropertyValue<>("fill-opacity", value);
    }

    public static PropertyValue<Boolean> iconAllowOverlap(Boolean value) {
        return new PropertyValue<>("icon-allow-overlap", value);
    }

    public static PropertyValue<String> iconAnchor(String value) {
        return new PropertyValue<>("icon-anchor", value);
    }

    public static PropertyValue<Expression> iconAnchor(Expression value) {
        return new PropertyValue<>("icon-anchor", value);
    }

    public static PropertyValue<String> iconColor(int value) {
        return new PropertyValue<>("icon-color", colorToRgbaString(value));
    }

    public static PropertyValue<Expression> iconColor(Expression value) {
        return new PropertyValue<>("icon-color", value);
    }

    public static PropertyValue<String> iconHaloColor(int value) {
        return new PropertyValue<>("icon-halo-color", colorToRgbaString(value));
    }

    public static PropertyValue<Float> iconHaloWidth(Float value) {
        return new PropertyValue<>("icon-halo-width", value);
    }

    public static PropertyValue<Boolean> iconIgnorePlacement(Boolean value) {
        return new PropertyValue<>("icon-ignore-placement", value);
    }

    public static PropertyValue<String> iconImage(String value) {
        return new PropertyValue<>("icon-image", value);
    }

    public static PropertyValue<Expression> iconImage(Expression value) {
        return new PropertyValue<>("icon-image", value);
    }

    public static PropertyValue<Expression> iconOpacity(Expression value) {
        return new PropertyValue<>("icon-opacity", value);
    }

    public static PropertyValue<String> iconPitchAlignment(String value) {
        return new PropertyValue<>("icon-pitch-alignment", value);
    }

    public static PropertyValue<Expression> iconRotate(Expression value) {
        return new PropertyValue<>("icon-rotate", value);
    }

    public static PropertyValue<String> iconRotationAlignment(String value) {
        return new PropertyValue<>("icon-rotation-alignment", value);
    }

    public static PropertyValue<Float> iconSize(Float value) {
        return new PropertyValue<>("icon-size", value);
    }

    public static PropertyValue<Expression> iconSize(Expression value) {
        return new PropertyValue<>("icon-size", value);
    }

    public static PropertyValue<String> lineCap(String value) {
        return new PropertyValue<>("line-cap", value);
    }

    public static PropertyValue<String> lineColor(int value) {
        return new PropertyValue<>("line-color", colorToRgbaString(value));
    }

    public static PropertyValue<Expression> lineColor(Expression value) {
        return new PropertyValue<>("line-color", value);
    }

    public static PropertyValue<Float[]> lineDasharray(Float[] value) {
        return new PropertyValue<>("line-dasharray", value);
    }

    public static PropertyValue<String> lineJoin(String value) {
        return new PropertyValue<>("line-join", value);
    }

    public static PropertyValue<Float> lineOpacity(Float value) {
        return new PropertyValue<>("line-opacity", value);
    }

    public static PropertyValue<Float> lineWidth(Float value) {
        return new PropertyValue<>("line-width", value);
    }

    public static PropertyValue<Expression> lineWidth(Expression value) {
        return new PropertyValue<>("line-width", value);
    }

    public static PropertyValue<Expression> symbolSortKey(Expression value) {
        return new PropertyValue<>("symbol-sort-key", value);
    }

    public static PropertyValue<Boolean> textAllowOverlap(Boolean value) {
        return new PropertyValue<>("text-allow-overlap", value);
    }

    public static PropertyValue<String> textAnchor(String value) {
        return new PropertyValue<>("text-anchor", value);
    }

    public static PropertyValue<String> textColor(int value) {
        return new PropertyValue<>("text-color", colorToRgbaString(value));
    }

    public static PropertyValue<Expression> textColor(Expression value) {
        return new PropertyValue<>("text-color", value);
    }

    public static PropertyValue<Expression> textField(Expression value) {
        return new PropertyValue<>("text-field", value);
    }

    public static PropertyValue<String[]> textFont(String[] value) {
        return new PropertyValue<>("text-font", value);
    }

    public static PropertyValue<String> textHaloColor(int value) {
        return new PropertyValue<>("text-halo-color", colorToRgbaString(value));
    }

    public static PropertyValue<Float> textHaloWidth(Float value) {
        return new PropertyValue<>("text-halo-width", value);
    }

    public static PropertyValue<Boolean> textIgnorePlacement(Boolean value) {
        return new PropertyValue<>("text-ignore-placement", value);
    }

    public static PropertyValue<Float> textMaxWidth(Float value) {
        return new PropertyValue<>("text-max-width", value);
    }

    public static PropertyValue<Float[]> textOffset(Float[] value) {
        return new PropertyValue<>("text-offset", value);
    }

    public static PropertyValue<Expression> textOpacity(Expression value) {
        return new PropertyValue<>("text-opacity", value);
    }

    public static PropertyValue<Boolean> textOptional(Boolean value) {
        return new PropertyValue<>("text-optional", value);
    }

    public static PropertyValue<Float> textSize(Float value) {
        return new PropertyValue<>("text-size", value);
    }

    public static PropertyValue<String> visibility(String value) {
        return new PropertyValue<>("visibility", value);
    }

    // As the library, a colour int is kept as its CSS rgba() text.
    private static String colorToRgbaString(int color) {
        return "rgba(" + ((color >> 16) & 255) + ", " + ((color >> 8) & 255) + ", " + (color & 255) + ", " + ((color >>> 24) / 255.0f) + ")";
    }
}
