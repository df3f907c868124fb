package unnamed;

import java.util.AbstractList;
import java.util.regex.Matcher;

// Kotlin's MatchResult.groupValues: group 0 is the whole match; a group that did not take part is "".
public final class MatchGroups extends GroupValues implements GeoMatchGroups {
    private final Matcher matcher;

    MatchGroups(Matcher matcher) {
        super(matcher);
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
