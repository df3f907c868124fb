package unnamed;

// R8-outlined tail of a Kotlin data class toString(): the last field and the closing text.
public final class StringBuilderEnds {
    private StringBuilderEnds() {
    }

    public static String finish(StringBuilder sb, Object a, Object b) { return sb.append(a).append(b).toString(); }
}
