package unnamed;

import java.io.Serializable;
import java.util.Objects;

// kotlin.Pair (`a to b`) under the callers' name, fields read directly; equals/hashCode/toString as kotlin.Pair's.
public final class KeyValuePair implements Serializable {
    public final Object first;
    public final Object second;

    public KeyValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Unlike kotlin.Pair, this never equals a kotlin.Pair of equal values; hash codes still
        // match.
        if (!(other instanceof KeyValuePair)) return false;
        KeyValuePair that = (KeyValuePair) other;
        return Objects.equals(this.first, that.first) && Objects.equals(this.second, that.second);
    }

    @Override
    public int hashCode() { return new kotlin.Pair(this.first, this.second).hashCode(); }

    @Override
    public String toString() { return new kotlin.Pair(this.first, this.second).toString(); }
}
