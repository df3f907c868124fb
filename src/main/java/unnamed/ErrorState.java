/*
 * Error state for an async image painter: an optional painter to show in place of the image, plus
 * the failed load result, with equality and hashing over both values.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

public final class ErrorState implements coil3.compose.AsyncImagePainter.State {
    public final Painter painter;
    public final ErrorResult result;

    public ErrorState(Painter painter, ErrorResult errorResult) {
        this.painter = painter;
        this.result = errorResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        // The painter may be null (hashCode counts it as 0), so it is compared through
        // StringUtils.equal; result has equals called on it directly, so it must be non-null.
        if (!StringUtils.equal(this.painter, errorState.painter) || !this.result.equals(errorState.result)) {
            return false;
        }
        return true;
    }

    @Override
    public final Painter getPainter() {
        return this.painter;
    }

    @Override
    public final int hashCode() {
        Painter painter = this.painter;
        // The hash is the result's hash plus 31 times the painter's hash, with a null painter
        // counting as 0; it covers the same two fields that equals compares.
        return this.result.hashCode() + ((painter == null ? 0 : painter.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Error(painter=" + this.painter + ", result=" + this.result + ")";
    }
}
