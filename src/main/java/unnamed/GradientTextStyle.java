/*
 * Text span that paints characters with a shader and a fixed alpha. On each draw-state update it
 * applies the alpha through RouteComposables2.setTextAlpha and sets the shader taken from
 * shaderLazy, which is computed on first access and then reused.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class GradientTextStyle extends CharacterStyle implements UpdateAppearance {
    public final ShaderSource brush;
    public final float alpha;
    public final StateHolder offsetState;
    public final LazyValue2 shaderLazy;

    public GradientTextStyle(ShaderSource brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        offsetState = StateFactory.mutableState(new ColorSize(9205357640488583168L));
        shaderLazy = LazyFactory.lazy(new ActionTask2(this, (byte) 7));
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        // Alpha is applied before the shader, on every draw-state update.
        RouteComposables2.setTextAlpha(paint, alpha);
        paint.setShader((Shader) shaderLazy.getValue());
    }
}
