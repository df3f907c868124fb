package unnamed;

import java.util.Objects;
import kotlin.text.StringsKt;

// Kotlin stdlib text helpers under an invented name: isBlank is kotlin.text.isBlank; checkedWrap is a
// string template whose value was null-checked first (Intrinsics.checkNotNullParameter).
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String checkedWrap(Object checked, String prefix, Object value, String suffix) {
        Objects.requireNonNull(checked);
        return prefix + value + suffix;
    }
}
