package unnamed;

// Stands for the R8-outlined steps of a Kotlin data class hashCode: (hash + field's hash) * multiplier.
public final class HashMixer {
    public static int mixBoolean(int hash, boolean value, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixDouble(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }
}
