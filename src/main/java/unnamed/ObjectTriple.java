/*
 * Serializable holder of three arbitrary values, with component-wise equality, hashing and a "(a,
 * b, c)" string form. Serialization succeeds only when each component is itself serializable.
 */
package unnamed;

import java.io.Serializable;

public final class ObjectTriple implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public ObjectTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ObjectTriple)) {
            return false;
        }
        if (!StringUtils.same(this.first, ((ObjectTriple) o).first)) {
            return false;
        }
        if (!StringUtils.same(this.second, ((ObjectTriple) o).second)) {
            return false;
        }
        if (!StringUtils.same(this.third, ((ObjectTriple) o).third)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        // Folds the three hashes as ((h1·31)+h2)·31+h3, with null counting as 0. For example,
        // hashes 1, 2 and 3 give (31+2)·31+3 = 1026.
        int i2 = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        int i3 = (i2 + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Object obj3 = this.third;
        return i3 + (obj3 != null ? obj3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // String concatenation renders a null component as "null", so (null, 1, x) prints as
        // "(null, 1, x)".
        return "(" + this.first + ", " + this.second + ", " + this.third + ")";
    }
}
