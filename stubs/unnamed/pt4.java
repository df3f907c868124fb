package unnamed;

// Shrunk kotlin.text.StringsKt (Indent.kt): w = String.trimIndent().
public final class pt4 {
    private pt4() {
    }

    public static String w(String text) { return kotlin.text.StringsKt.trimIndent(text); }
}
