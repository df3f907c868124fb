package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.padding in its $default form (see PaddingModifiers) under the holder name the hours row reads it from. */
public final class TextModifiers {
    private TextModifiers() {
    }

    public static Modifier2 padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ColorMath.padding(modifier, start, top, end, bottom, mask);
    }
}
