package unnamed;

import java.util.regex.Matcher;

// Stands for Kotlin's MatchResult over a java.util.regex.Matcher: the group texts, "" for a group that
// took no part.
public final class GeoMatch {
    public final Matcher matcher;
    public final CharSequence input;

    public GeoMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    public final MatchGroups groups() {
        return new MatchGroups(this.matcher);
    }

    public final MatchGroups getGroupValues() {
        return groups();
    }

    // MatchResult.value: the matched text.
    public final String value() {
        return this.matcher.group();
    }

    // The same matched text under the name MultiCaseMapper kind 19 reads.
    public final String text() {
        return this.matcher.group();
    }

    public final String getText() {
        return this.matcher.group();
    }

    // MatchResult.range: the indices of the match, end inclusive.
    public final IntRange2 range() {
        return new IntRange2(this.matcher.start(), this.matcher.end() - 1, 1);
    }
    // MatchResult.groupValues() as a call.
    public final GroupValues groupValues() {
        return new GroupValues(this.matcher);
    }
}
