/*
 * Measure result that reports zero width and height and an empty alignment-line map, and places
 * nothing, for every kind. kind only chooses among switch branches that all behave the same.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import java.util.Map;

public final class ConstantProvider implements MeasureResult {
    public final byte kind;

    public ConstantProvider(byte kind) {
        this.kind = kind;
    }

    private final void placeKindZero() {}

    private final void placeKindOne() {}

    private final void placeOtherKinds() {}

    @Override
    public final int getWidth() {
        switch (this.kind) {
            case 0:
                return 0;
            case 1:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final int getHeight() {
        switch (this.kind) {
            case 0:
                return 0;
            case 1:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final Map getAlignmentLines() {
        switch (this.kind) {
            case 0:
                // Every branch returns the same shared AlignmentSpec.emptyMap instance.
                return AlignmentSpec.emptyMap;
            case 1:
                return AlignmentSpec.emptyMap;
            default:
                return AlignmentSpec.emptyMap;
        }
    }

    @Override
    public final void placeChildren() {
        // No child placement happens for any kind.
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }
}
