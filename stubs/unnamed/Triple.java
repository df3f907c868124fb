package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

// kotlin.Triple for the Java callers (fields first/second/third); Kotlin files import kotlin.Triple.
public final class Triple implements Serializable {
    /**
     * Unlike kotlin.Triple, this stub is not generic and has public fields in place of getters,
     * with no componentN or copy.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Triple)) {
            return false;
        }
        Triple triple = (Triple) other;
        return Intrinsics.areEqual(this.first, triple.first) && Intrinsics.areEqual(this.second, triple.second)
                && Intrinsics.areEqual(this.third, triple.third);
    }

    public int hashCode() {
        return ((this.first == null ? 0 : this.first.hashCode()) * 31 + (this.second == null ? 0 : this.second.hashCode())) * 31
                + (this.third == null ? 0 : this.third.hashCode());
    }

    public String toString() {
        return "(" + this.first + ", " + this.second + ", " + this.third + ")";
    }
}
