package unnamed;


// R8-outlined toString() run of a Kotlin data class.
public final class TextAppender {
    private TextAppender() {
    }

    public static void appendPair(StringBuilder sb, Object a, Object b, Object c, Object d) { sb.append(a).append(b).append(c).append(d); }
}
