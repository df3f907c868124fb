package unnamed;

// Shrunk R8 outline class: string-template runs of Kotlin data classes' toString(); the callers'
// other members of this name are other areas'.
public final class z63 {
    private z63() {
    }

    public static String l(Object a, Object b, Object c, Object d, Object e) { return "" + a + b + c + d + e; }

    public static String m(StringBuilder sb, Object a, Object b) { return sb.append(a).append(b).toString(); }
}
