package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

public abstract class DrawableUtils {
    public static final Bitmap.Config[] SUPPORTED_CONFIGS;
    public static final Bitmap.Config DEFAULT_CONFIG;

    static {
        Bitmap.Config[] configs;
        Bitmap.Config defaultConfig;

        // On API 26 and up, SUPPORTED_CONFIGS lists ARGB_8888 first and then the wide-gamut
        // config, and the default comes from hardwareConfig.
        if (Build.VERSION.SDK_INT >= 26) {
            // Android O (API 26) or higher
            configs = new Bitmap.Config[]{
                    Bitmap.Config.ARGB_8888,
                    ErrorLog.wideGamutConfig()
            };
            defaultConfig = Build.VERSION.SDK_INT >= 26
                    ? ErrorLog.hardwareConfig()
                    : Bitmap.Config.ARGB_8888;
        } else {
            // Below Android O
            configs = new Bitmap.Config[]{ Bitmap.Config.ARGB_8888 };
            defaultConfig = Bitmap.Config.ARGB_8888;
        }

        SUPPORTED_CONFIGS = configs;
        DEFAULT_CONFIG = defaultConfig;
    }

    /**
     * Prefers the bitmap's pixel height. A drawable without a bitmap falls back to its intrinsic
     * height, which Android reports as -1 when there is none.
     */
    public static final int getDrawableHeight(Drawable drawable) {
        Bitmap bitmap = null;

        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        }
        if (bitmap != null) {
            return bitmap.getHeight();
        }
        return drawable.getIntrinsicHeight();
    }

    /**
     * Uses the same rule as getDrawableHeight, applied to width.
     */
    public static final int getDrawableWidth(Drawable drawable) {
        Bitmap bitmap = null;

        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        }
        if (bitmap != null) {
            return bitmap.getWidth();
        }
        return drawable.getIntrinsicWidth();
    }
}
