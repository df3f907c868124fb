package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

// kotlin.text.Regex under the callers' name: replace hands each match to the transform.
public final class RegexPattern {
    private final Regex regex;

    public RegexPattern(String pattern) {
        this.regex = new Regex(pattern);
    }

    public String replace(CharSequence input, Function1 transform) {
        return regex.replace(input, transform);
    }
}
