package unnamed;

import java.io.Serializable;
import java.util.Objects;

// Shrunk kotlin.Pair (f = first, g = second). kotlin.Pair is final, so this is its own data class
// with Pair's equals/hashCode/toString; toPair() hands one to library code that wants kotlin.Pair.
public final class pd3 implements Serializable {
    public final Object f;
    public final Object g;

    public pd3(Object first, Object second) {
        this.f = first;
        this.g = second;
    }

    public final kotlin.Pair toPair() { return new kotlin.Pair(this.f, this.g); }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof pd3)) return false;
        pd3 that = (pd3) other;
        return Objects.equals(this.f, that.f) && Objects.equals(this.g, that.g);
    }

    @Override
    public int hashCode() { return toPair().hashCode(); }

    @Override
    public String toString() { return toPair().toString(); }
}
