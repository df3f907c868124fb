/*
 * Wraps an android.graphics.Path and adds rectangles, rounded rectangles and other wrapped paths
 * to it. It also reports the path's bounds and replaces it with a boolean combination of two
 * paths. A RectF and an eight-float radii array are created lazily on first need and reused by
 * later calls. Each add or bounds call overwrites that scratch state, so calls on one wrapper
 * should not overlap.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class PathWrapper {
    public final Path path;
    public Matrix matrix;
    public RectF bounds;
    public float[] cornerRadii;

    public PathWrapper(Path path) {
        this.path = path;
    }

    public static void appendPath(PathWrapper composePath, PathWrapper child) {
        Path path = composePath.path;
        if (child instanceof PathWrapper) {
            // intBitsToFloat(0) is 0.0f, so the child's contours are appended with no offset.
            path.addPath(child.path, Float.intBitsToFloat(0), Float.intBitsToFloat(0));
            return;
        }
        // The parameter is already typed PathWrapper, so this is reached only when child is null.
        ErrorHelper.fail("Unable to obtain android.graphics.Path");
    }

    public final void reset() {
        this.path.reset();
    }

    public static void addRectTo(PathWrapper composePath, Bounds rect) {
        float left = rect.left;
        float bottom = rect.bottom;
        float right = rect.right;
        float top = rect.top;
        // Any NaN edge rejects the rectangle with IllegalStateException before the scratch bounds
        // or the path is touched.
        if (Float.isNaN(left) || Float.isNaN(top) || Float.isNaN(right) || Float.isNaN(bottom)) {
            throw new IllegalStateException("Invalid rectangle, make sure no value is NaN");
        }
        RectF bounds = composePath.bounds;
        if (bounds == null) {
            bounds = new RectF();
            composePath.bounds = bounds;
        }
        // RectF takes left, top, right, bottom. The scratch object is reused, so the path receives
        // a copy of its values from addRect.
        bounds.set(left, top, right, bottom);
        Path path = composePath.path;
        RectF rectF = composePath.bounds;
        path.addRect(rectF, Path.Direction.CCW);
    }

    public static void addRoundRectTo(PathWrapper composePath, RoundedRect roundRect) {
        RectF bounds = composePath.bounds;
        if (bounds == null) {
            bounds = new RectF();
            composePath.bounds = bounds;
        }
        float left = roundRect.left;
        long bottomLeftCornerRadius = roundRect.bottomLeft;
        long bottomRightCornerRadius = roundRect.bottomRight;
        long topRightCornerRadius = roundRect.topRight;
        long topLeftCornerRadius = roundRect.topLeft;
        // The rounded rectangle's edges go into the same reused RectF that addRectTo and getBounds
        // also overwrite.
        bounds.set(left, roundRect.top, roundRect.right, roundRect.bottom);
        float[] radii = composePath.cornerRadii;
        if (radii == null) {
            radii = new float[8];
            composePath.cornerRadii = radii;
        }
        // Each corner radius packs x in the high and y in the low 32 bits
        radii[0] = Float.intBitsToFloat((int) (topLeftCornerRadius >> 32));
        radii[1] = Float.intBitsToFloat((int) (topLeftCornerRadius & 4294967295L));
        radii[2] = Float.intBitsToFloat((int) (topRightCornerRadius >> 32));
        radii[3] = Float.intBitsToFloat((int) (topRightCornerRadius & 4294967295L));
        radii[4] = Float.intBitsToFloat((int) (bottomRightCornerRadius >> 32));
        radii[5] = Float.intBitsToFloat((int) (bottomRightCornerRadius & 4294967295L));
        radii[6] = Float.intBitsToFloat((int) (bottomLeftCornerRadius >> 32));
        radii[7] = Float.intBitsToFloat((int) (bottomLeftCornerRadius & 4294967295L));
        Path path = composePath.path;
        RectF rectF = composePath.bounds;
        float[] fArr = composePath.cornerRadii;
        path.addRoundRect(rectF, fArr, Path.Direction.CCW);
    }

    public final Bounds getBounds() {
        RectF rect = this.bounds;
        if (rect == null) {
            rect = new RectF();
            this.bounds = rect;
        }
        // exact=true makes computeBounds measure the curves themselves rather than their control
        // points. A fresh Bounds is returned, so later calls that overwrite the scratch RectF do
        // not change values already handed out.
        this.path.computeBounds(rect, true);
        return new Bounds(rect.left, rect.top, rect.right, rect.bottom);
    }

    public final boolean combine(PathWrapper source1, PathWrapper source2, int operation) {
        // Maps the operation code: 0 DIFFERENCE, 1 INTERSECT, 2 UNION, 4 REVERSE_DIFFERENCE, and
        // any other value, including 3, XOR.
        Path.Op op = operation == 0 ? Path.Op.DIFFERENCE : operation == 1 ? Path.Op.INTERSECT : operation == 4 ? Path.Op.REVERSE_DIFFERENCE : operation == 2 ? Path.Op.UNION : Path.Op.XOR;
        if (source1 instanceof PathWrapper) {
            Path path1 = source1.path;
            if (source2 instanceof PathWrapper) {
                Path path2 = source2.path;
                // Path.op writes the combined result into this wrapper's own path and returns
                // whether the operation succeeded.
                return this.path.op(path1, path2, op);
            }
            // A null second source reports failure through ErrorHelper and returns false, leaving
            // this path unchanged.
            ErrorHelper.fail("Unable to obtain android.graphics.Path");
            return false;
        }
        ErrorHelper.fail("Unable to obtain android.graphics.Path");
        return false;
    }

    /**
     * Unlike reset, Path.rewind clears the contours but keeps the path's internal storage for
     * reuse.
     */
    public final void rewind() {
        this.path.rewind();
    }
}
