/*
 * Wraps an alignment resolver as a cross-axis alignment; wrappers with equal alignments are equal
 * and share the alignment's hash code.
 */
package unnamed;

public final class HorizontalAlignmentWrapper extends ComposeUtils2 {
    public final IndexResolver alignment;

    public HorizontalAlignmentWrapper(AlignmentResolver alignment2) {
        this.alignment = alignment2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // null or any other ComposeUtils2 subclass is never equal.
        if (!(other instanceof HorizontalAlignmentWrapper)) {
            return false;
        }
        HorizontalAlignmentWrapper other2 = (HorizontalAlignmentWrapper) other;
        if (!Equality.areEqual(this.alignment, other2.alignment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int align(int size, int space, LayoutDir layoutDirection) {
        // resolve receives the arguments swapped, space first and then size, so align(10, 50, dir)
        // calls resolve(50, 10, dir).
        return this.alignment.resolve(space, size, layoutDirection);
    }

    @Override
    public final int hashCode() {
        return this.alignment.hashCode();
    }

    @Override
    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.alignment + ")";
    }
}
