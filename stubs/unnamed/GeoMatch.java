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
}
