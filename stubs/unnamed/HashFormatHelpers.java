package unnamed;

// An R8-outlined toString() tail of a Kotlin data class: the last int field, then the closing text.
public final class HashFormatHelpers {
    private HashFormatHelpers() {
    }

    public static String appendIntAndClose(StringBuilder sb, int value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
    // The outlined hashCode() step of a data class's String field (as HashUtils.addStringHash).
    public static int addStringHash(int acc, int mult, Object field) { return HashUtils.addStringHash(acc, mult, field); }
}
