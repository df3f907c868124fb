package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

/** foundation's shapes under an invented name: CircleShape, and RoundedCornerShape(radius.dp) (see RoundShapes). */
public final class Shapes {
    public static final Shape CIRCLE = RoundedCornerShapeKt.getCircleShape();
    public static final Shape RECTANGLE = ShapeDefaults.RECTANGLE;

    private Shapes() {
    }

    public static Shape rounded(float radius) {
        return RoundShapes.rounded(radius);
    }
}
