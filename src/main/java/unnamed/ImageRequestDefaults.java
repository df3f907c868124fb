/*
 * Holds the shared request parameter keys with their default values, plus two helpers. One turns a
 * builder's parameters into a ParameterMap and writes false for KEY_ALLOW_HARDWARE. The other
 * reads the bitmap config.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class ImageRequestDefaults {
    public static final ImageRequestKey KEY_TRANSITION = new ImageRequestKey(TransitionFactory.NONE, (byte) 11);
    public static final ImageRequestKey KEY_BITMAP_CONFIG = new ImageRequestKey(BitmapDefaults.DEFAULT_CONFIG, (byte) 11);
    public static final ImageRequestKey KEY_COLOR_SPACE = new ImageRequestKey(null, (byte) 11);
    public static final ImageRequestKey KEY_PRECISION;
    public static final ImageRequestKey KEY_TASK_SIZE;
    public static final ImageRequestKey KEY_USE_HARDWARE;
    public static final ImageRequestKey KEY_ALLOW_HARDWARE;
    public static final ImageRequestKey KEY_DISABLED;

    static {
        Boolean bool = Boolean.TRUE;
        KEY_PRECISION = new ImageRequestKey(bool, (byte) 11);
        KEY_TASK_SIZE = new ImageRequestKey(null, (byte) 11);
        KEY_USE_HARDWARE = new ImageRequestKey(bool, (byte) 11);
        KEY_ALLOW_HARDWARE = new ImageRequestKey(bool, (byte) 11);
        KEY_DISABLED = new ImageRequestKey(Boolean.FALSE, (byte) 11);
    }

    public static final void applyDisabledFlag(ImageRequestBuilder builder) {
        Object obj = builder.parameters;
        ParameterMap parameterMap;
        if (obj instanceof ParameterMap) {
            parameterMap = (ParameterMap) obj;
        } else {
            // The parameters must be a ParameterMap or a ParameterMapBuilder; any other type,
            // including null, raises AssertionError.
            if (!(obj instanceof ParameterMapBuilder)) {
                throw new AssertionError();
            }
            // A builder is replaced by a ParameterMap made from it and stored back, so later calls
            // find the map directly.
            parameterMap = new ParameterMap((ParameterMapBuilder) obj);
            builder.parameters = parameterMap;
        }
        Boolean bool = Boolean.FALSE;
        parameterMap.values.put(KEY_ALLOW_HARDWARE, bool);
    }

    public static final Bitmap.Config getBitmapConfig(ImageParameters parameters) {
        // Looks up KEY_BITMAP_CONFIG in the parameters through findOrDefaultInScope; that key was
        // created with BitmapDefaults.DEFAULT_CONFIG.
        return (Bitmap.Config) DrawableUtils.findOrDefaultInScope(parameters, ImageRequestDefaults.KEY_BITMAP_CONFIG);
    }
}
