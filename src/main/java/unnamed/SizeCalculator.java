/*
 * Contract for computing a long size from density, offsets, direction and size.
 */
package unnamed;

public interface SizeCalculator {
   long computeSize(DensityInfo density, long packedOffsets, s62 layoutDirection, long size);

}
