package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

// kotlin.Pair for the Java callers (fields first/second, shrunk f/g); Kotlin files import kotlin.Pair.
public final class Pair implements Serializable {
    /**
     * Public Object fields without getters, unlike kotlin.Pair, which is generic and exposes first
     * and second through getFirst and getSecond.
     */
    public final Object first;
    public final Object second;
    public final Object f;
    public final Object g;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.f = first;
        this.g = second;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) other;
        return Intrinsics.areEqual(this.first, pair.first) && Intrinsics.areEqual(this.second, pair.second);
    }

    public int hashCode() {
        return (this.first == null ? 0 : this.first.hashCode()) * 31 + (this.second == null ? 0 : this.second.hashCode());
    }

    public String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
