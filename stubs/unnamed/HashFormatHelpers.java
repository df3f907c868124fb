package unnamed;

// An R8-outlined toString() tail of a Kotlin data class: the last int field, then the closing text.
public final class HashFormatHelpers {
    private HashFormatHelpers() {
    }

    public static String appendIntAndClose(StringBuilder sb, int value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
