package unnamed;

import java.util.AbstractList;
import java.util.regex.Matcher;

// Kotlin's MatchResult.groupValues under another name (the pack version range): group 0 is the
// whole match; a group that did not take part is "".
public class GroupValues extends AbstractList<String> {
    private final Matcher matcher;

    GroupValues(Matcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public String get(int index) {
        String value = this.matcher.group(index);
        return value != null ? value : "";
    }

    @Override
    public int size() {
        return this.matcher.groupCount() + 1;
    }
}
