package unnamed;

import androidx.compose.ui.Modifier;

/** androidx.compose.foundation.layout.SizeKt's modifiers under TransitRouteUi's name (dp values as floats); SizeModifiers does the work. */
public final class Sizes {
    private Sizes() {
    }

    public static Modifier2 fillMaxWidth(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    public static Modifier2 size(Modifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    public static Modifier2 width(Modifier modifier, float width) {
        return SizeModifiers.width(modifier, width);
    }

    public static Modifier2 height(Modifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }
}
