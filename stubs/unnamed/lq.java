package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

/**
 * Stands for androidx.compose.ui.Alignment.Vertical (shrunk name): holds the library's alignment, so it
 * passes to the library as itself. a = align.
 */
public final class lq implements Alignment.Vertical, VerticalAlignment, VerticalAlign, StateValue {
    public final Alignment.Vertical alignment;

    public lq(Alignment.Vertical alignment) {
        this.alignment = alignment;
    }

    /** BiasAlignment.Vertical: -1 top, 0 centre, 1 bottom (VerticalBias in AppStrings). */
    public lq(float bias) {
        this(new BiasAlignment.Vertical(bias));
    }

    @Override
    public int align(int size, int space) {
        return alignment.align(size, space);
    }

    public final int a(int size, int space) {
        return alignment.align(size, space);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof lq && ((lq) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }
}
