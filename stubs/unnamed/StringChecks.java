package unnamed;

import kotlin.text.StringsKt;

// kotlin.text's String checks under the callers' name.
public final class StringChecks {
    public static boolean isBlank(CharSequence value) {
        return StringsKt.isBlank(value);
    }

    private StringChecks() {
    }
}
