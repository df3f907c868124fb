/*
 * Immutable path segment holding a horizontal move of dx relative to the current point.
 */
package unnamed;

public final class RelativeHorizontalTo extends PathSegment {
  public final float dx;

  public RelativeHorizontalTo(float dx) {
    super(3);
    this.dx = dx;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof RelativeHorizontalTo)) {
      return false;
    } else {
      RelativeHorizontalTo segment = (RelativeHorizontalTo) other;
      // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
      // equals consistent with Float.hashCode.
      return Float.compare(this.dx, segment.dx) == 0;
    }
  }

  @Override
  public final int hashCode() {
    return Float.hashCode(this.dx);
  }

  @Override
  public final String toString() {
    return "RelativeHorizontalTo(dx=" + this.dx + ")";
  }
}
