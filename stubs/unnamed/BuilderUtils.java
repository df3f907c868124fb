package unnamed;

// R8-outlined tails of Kotlin data class toString() runs: the last field and the closing text.
public final class BuilderUtils {
    private BuilderUtils() {
    }

    public static String appendAndBuild(StringBuilder sb, Object a, Object b) { return sb.append(a).append(b).toString(); }

    public static String appendAndClose(StringBuilder sb, Object a, Object b) { return sb.append(a).append(b).toString(); }
}
