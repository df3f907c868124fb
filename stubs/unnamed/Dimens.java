package unnamed;

import androidx.compose.ui.graphics.Shape;

/** foundation's RoundedCornerShape(radius.dp) under the name the list items call; RoundShapes.rounded does the work. */
public final class Dimens {
    private Dimens() {
    }

    public static Shape rounded(float radius) {
        return RoundShapes.rounded(radius);
    }
}
