package unnamed;

import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.tokens.ShapeKeyTokens;

/** Stands for androidx.compose.material3.ShapesKt (shrunk name): c = ShapeKeyTokens.value, the theme's shape for a token. */
public final class qk4 {
    private qk4() {
    }

    public static kk4 c(ShapeKeyTokens token, Object composer) {
        return new AnyShape(ShapesKt.getValue(token, Composer.real(composer), 0));
    }
}
