package unnamed;

/** androidx.compose.ui.graphics.Shape under the type name ContentLambda7 gives the shape its search field is clipped to. */
public interface ShapeProvider extends androidx.compose.ui.graphics.Shape {
}
