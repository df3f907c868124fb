/*
 * Places children one after another along an axis by filling outPositions from their sizes. Only
 * the type byte picks the variant. Case 0 puts the block at the end of totalSize and every other
 * value starts it at zero. The only constructor sets type to 1, so the start-packed branch is the
 * one this class runs.
 */
package unnamed;

public final class EdgeArrangement implements BorderParams {
    public final byte type;

    public EdgeArrangement() {
        this.type = (byte) 1;
    }

    @Override // unnamed.BorderParams
    public final void arrange(LayoutDensity density, int totalSize, int[] sizes, int[] outPositions) {
        switch (this.type) {
            case 0: {
                // Packs the children against the end of the available space.
                int sum = 0;
                for (int size : sizes) {
                    sum += size;
                }
                int length = sizes.length;
                int position = totalSize - sum;
                int out = 0;
                // Example: totalSize 100 with sizes {10, 20} gives a sum of 30, so the positions
                // are 70 and 80.
                for (int index = 0; index < length; index++) {
                    int size = sizes[index];
                    outPositions[out] = position;
                    position += size;
                    out++;
                }
                return;
            }
            default: {
                int length = sizes.length;
                int position = 0;
                int out = 0;
                // The same sizes give positions 0 and 10, and totalSize is ignored on this path.
                for (int index = 0; index < length; index++) {
                    int size = sizes[index];
                    outPositions[out] = position;
                    position += size;
                    out++;
                }
                return;
            }
        }
    }

    @Override
    public final String toString() {
        // The string shown follows the same type byte as arrange.
        switch (this.type) {
            case 0:
                return "Arrangement#Bottom";
            default:
                return "Arrangement#Top";
        }
    }
}
