package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Stands for androidx.compose.ui.Alignment.Horizontal (shrunk name): holds the library's alignment, so it
 * passes to the library as itself. a = align.
 */
public final class kq implements Alignment.Horizontal, HorizontalAlignment, HorizontalAlign {
    public final Alignment.Horizontal alignment;

    public kq(Alignment.Horizontal alignment) {
        this.alignment = alignment;
    }

    /** BiasAlignment.Horizontal: -1 start, 0 centre, 1 end (HorizontalBias in AppStrings). */
    public kq(float bias) {
        this(new BiasAlignment.Horizontal(bias));
    }

    @Override
    public int align(int size, int space, LayoutDirection layoutDirection) {
        return alignment.align(size, space, layoutDirection);
    }

    public final int a(int size, int space, LayoutDirection layoutDirection) {
        return alignment.align(size, space, layoutDirection);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof kq && ((kq) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }
}
