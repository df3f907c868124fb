/*
 * Composite key of an object, a Helper and a ServiceHolder kind. Equality and hashing route the
 * key through the helper's keysMatch and keyHash, so keys the helper treats as equal land in the
 * same bucket.
 */
package unnamed;

public final class HelperKey {
  public final Object key;
  public final Helper helper;
  public final ServiceHolder kind;

  public HelperKey(final Object key, final Helper helper, final ServiceHolder kind) {
    this.key = key;
    this.helper = helper;
    this.kind = kind;
  }

  @Override
  public boolean equals(final Object object) {
    if (this == object) {
      return true;
    } else if (object instanceof HelperKey) {
      final HelperKey helperKey = (HelperKey) object;
      return StringUtils.equal(this.helper, helperKey.helper) && this.helper.keysMatch(this.key, helperKey.key) && this.kind == helperKey.kind;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // For example, helper hash 1, key hash 2 and kind hash 3 give 31*(31*1+2)+3 = 1026.
    return 31
         * (31 * this.helper.hashCode() + this.helper.keyHash(this.key)) + this.kind.hashCode();
  }
}
