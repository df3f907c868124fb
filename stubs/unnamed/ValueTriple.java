package unnamed;

import java.io.Serializable;
import java.util.Objects;

// kotlin.Triple under the callers' name, fields read directly; equals/hashCode/toString as kotlin.Triple's.
public final class ValueTriple implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public ValueTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Only another ValueTriple matches, so a kotlin.Triple with equal parts gives false,
        // though hash codes and text agree.
        if (!(other instanceof ValueTriple)) return false;
        ValueTriple that = (ValueTriple) other;
        return Objects.equals(this.first, that.first) && Objects.equals(this.second, that.second)
                && Objects.equals(this.third, that.third);
    }

    @Override
    public int hashCode() { return new kotlin.Triple(this.first, this.second, this.third).hashCode(); }

    @Override
    public String toString() { return new kotlin.Triple(this.first, this.second, this.third).toString(); }
}
