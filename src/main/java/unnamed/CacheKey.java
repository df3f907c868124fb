/*
 * Value key pairing a KeyPart with a KeyKind; two keys are equal only when their classes match
 * exactly, their parts satisfy StringUtils.isEqual, and their kinds are the same reference.
 */
package unnamed;

public final class CacheKey {
   public final KeyPart key;
   public final KeyKind kind;

   public CacheKey(KeyPart key, KeyKind kind) {
      this.key = key;
      this.kind = kind;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other == null || CacheKey.class != other.getClass()) {
            return false;
         }

         CacheKey that = (CacheKey) other;
         if (!StringUtils.isEqual(this.key, that.key) || this.kind != that.kind) {
            return false;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      // hash = key.hashCode() * 31 + kind.hashCode(), which requires key and kind to be non-null.
      int keyHash = this.key.hashCode();
      return this.kind.hashCode() + keyHash * 31;
   }
}
