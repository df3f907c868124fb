package unnamed;

import android.content.res.Resources;
import android.graphics.Shader;

import androidx.core.content.res.ComplexColorCompat;

// androidx.core's ComplexColorCompat (a gradient shader or a color) under the shrunk callers' name;
// the real class has no public constructor, so a plain color or shader is held here and inflation
// hands on to ComplexColorCompat.inflate.
public final class ComplexColor {
    public final ComplexColorCompat compat;
    public final Shader shader;
    public int color;

    public ComplexColor(Shader shader, int color) {
        this(null, shader, color);
    }

    private ComplexColor(ComplexColorCompat compat, Shader shader, int color) {
        this.compat = compat;
        this.shader = shader;
        this.color = color;
    }

    public static ComplexColor inflate(Resources res, int resId, Resources.Theme theme) throws Exception {
        ComplexColorCompat compat = ComplexColorCompat.inflate(res, resId, theme);
        return new ComplexColor(compat, compat.getShader(), compat.getColor());
    }
}
