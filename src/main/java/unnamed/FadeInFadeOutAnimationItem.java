/*
 * Holds a key and the Arrangement2 that animates it, with value equality. Keys compare through
 * StringUtils.equal and may be null, while transitions compare by reference.
 */
package unnamed;

public final class FadeInFadeOutAnimationItem {
    public final Object key;
    public final Arrangement2 transition;

    public FadeInFadeOutAnimationItem(CacheKey cacheKey, Arrangement2 animation) {
        this.key = cacheKey;
        this.transition = animation;
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl = true;
        if (this == object) {
            return bl;
        }
        FadeInFadeOutAnimationItem fadeInFadeOutAnimationItem = object instanceof FadeInFadeOutAnimationItem ? (FadeInFadeOutAnimationItem) object : null;
        if (fadeInFadeOutAnimationItem == null) {
            return false;
        }
        bl = StringUtils.equal(this.key, fadeInFadeOutAnimationItem.key) ? this.transition == fadeInFadeOutAnimationItem.transition : false;
        return bl;
    }

    @Override
    public final int hashCode() {
        Object object = this.key;
        // A null key contributes 0, so the hash is just transition.hashCode(); transition must be
        // non-null or this throws. Equal references give equal hashes, which keeps this consistent
        // with equals.
        int n = (object == null ? 0 : object.hashCode()) * 31;
        return n + this.transition.hashCode();
    }

    @Override
    public final String toString() {
        return "FadeInFadeOutAnimationItem(key=" + this.key + ", transition=" + this.transition + ")";
    }
}
