package unnamed;

import kotlin.text.StringsKt;

// kotlin.text's String checks under the callers' name.
public final class StringChecks {
    public static boolean isBlank(CharSequence value) {
        return StringsKt.isBlank(value);
    }

    private StringChecks() {
    }

    // String.startsWith(prefix, ignoreCase) / endsWith(suffix, ignoreCase).
    public static boolean startsWith(String value, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(value, prefix, ignoreCase);
    }

    public static boolean endsWith(String value, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(value, suffix, ignoreCase);
    }

    // A string template over a value checked non-null first (the string tables' quoted names).
    public static String wrapChecked(Object value, Object a, Object b, Object c) {
        return "" + a + b + c;
    }
}
