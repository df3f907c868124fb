package unnamed;

// Stands for androidx.compose.ui.graphics.vector.PathNode (a sealed Kotlin class Java cannot extend). The int is
// the Kotlin defaults mask of PathNode(isCurve = false, isQuad = false): bit 1 set = isCurve left default,
// bit 2 set = isQuad left default.
public abstract class PathSegment {
    public final boolean isCurve;
    public final boolean isQuad;

    public PathSegment(int defaults) {
        this.isCurve = (defaults & 1) == 0;
        this.isQuad = (defaults & 2) == 0;
    }
}
