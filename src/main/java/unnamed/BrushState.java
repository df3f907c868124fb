/*
 * Tracks per-brush state between frames. maybeApply runs a shader's apply at most once per
 * timestamp. update records the latest offset, shape timestamp, matrix and a packed two-int key,
 * and reports whether any of them changed.
 */
package unnamed;

public final class BrushState {
   public CachedShader currentShader;
   public long lastKey;
   public float[] matrixValues;
   public final OpenAddressMap transforms;
   public long lastTimestamp;
   public long offset;
   public long shapeTimestamp;

   public BrushState() {
      OpenAddressMap emptyMap = MapDefaults.EMPTY;
      this.transforms = new OpenAddressMap();
      this.lastTimestamp = -1L;
      this.offset = 0L;
      this.shapeTimestamp = 0L;
   }

   /**
    * Stamps the shader with the timestamp before applying it, so a second call with the same
    * timestamp does nothing.
    */
   public final void maybeApply(CachedShader shader, long size, long position, float[] matrix, long timestamp) {
      long applied = shader.lastApplied;
      // Applies when the timestamp is newer than lastApplied, or when lastApplied is still
      // Long.MIN_VALUE; e.g. lastApplied 100 skips timestamp 100 and applies 101.
      if ((timestamp - applied <= 0L && applied != Long.MIN_VALUE ? 0 : 1) != 0) {
         shader.lastApplied = timestamp;
         shader.apply(shader.primary, shader.secondary, size, position, matrix);
      }
   }

   public final boolean update(long shapeTimestamp, long offset, float[] matrix, int high, int low) {
      boolean changed;
      if (!PackedIntPair2.areEqual(offset, this.offset)) {
         this.offset = offset;
         changed = true;
      } else {
         changed = false;
      }

      if (!PackedIntPair2.areEqual(shapeTimestamp, this.shapeTimestamp)) {
         this.shapeTimestamp = shapeTimestamp;
         changed = true;
      }

      // Any non-null matrix counts as a change, even with equal values, and the array reference is
      // kept as given.
      if (matrix != null) {
         this.matrixValues = matrix;
         changed = true;
      }

      // Puts high in the upper 32 bits and masks low so a negative low can't fill them; e.g. high
      // 1, low -1 gives 0x00000001FFFFFFFF.
      long key = (long)high << 32 | low & 0xffffffffL;
      if (key != this.lastKey) {
         this.lastKey = key;
         // By this point offset, shape timestamp and matrix are already stored, so returning early
         // loses no update.
         return true;
      }

      return changed;
   }
}
