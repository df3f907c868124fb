/*
 * Immutable pair of a key and a feature with value equality. equals compares both fields through
 * k70.z, hashCode combines both, and toString labels them through wy1.
 */
package unnamed;

import java.util.Arrays;

public final class KeyFeaturePair {
    public final y51 feature;
    public final ei key;

    public KeyFeaturePair(ei key, y51 feature) {
        this.key = key;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and objects of any other type are never equal to a pair.
        if (obj == null || !(obj instanceof KeyFeaturePair)) {
            return false;
        }
        return k70.z(this.key, ((KeyFeaturePair) obj).key) && k70.z(this.feature, ((KeyFeaturePair) obj).feature);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.key, this.feature});
    }

    @Override
    public final String toString() {
        wy1 helper = new wy1(this);
        helper.g(this.key, "key");
        helper.g(this.feature, "feature");
        return helper.toString();
    }
}
