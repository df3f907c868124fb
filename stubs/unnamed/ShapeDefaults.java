package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Compose's RectangleShape under an invented name (the default shape of Modifier.background). */
public final class ShapeDefaults {
    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();
    /** The same field under the member name the route cards read. */
    public static final Shape shape = RECTANGLE;
    public static final Shape v = RECTANGLE;

    /** RoundedCornerShape(radius.dp) under the name the route card's buttons read (as RoundShapes.rounded). */
    public static Shape rounded(float radius) {
        return RoundShapes.rounded(radius);
    }

    private ShapeDefaults() {
    }
}
