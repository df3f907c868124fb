/*
 * Value type pairing a string key with a Long value; equality and hashing both use both fields.
 */
package unnamed;

public final class Preference {
    public final String key;
    public final Long value;

    /**
     * Takes the value first and the key second.
     */
    public Preference(Long l, String str) {
        this.key = str;
        this.value = l;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Preference)) {
            return false;
        }
        Preference other = (Preference) obj;
        if (!this.key.equals(other.key)) {
            return false;
        }
        return this.value.equals(other.value);
    }

    @Override
    public final int hashCode() {
        // A null key or value throws NullPointerException here and in equals.
        return this.value.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ")";
    }
}
