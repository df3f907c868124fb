package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Stands for kotlin.text.Regex (final there): a compiled pattern with matches (whole input) and
// match (Regex.find: the first match anywhere, or null).
public final class GeoParser {
    public final Pattern nativePattern;

    public GeoParser(String pattern) {
        this.nativePattern = Pattern.compile(pattern);
    }

    public final boolean matches(CharSequence input) {
        return this.nativePattern.matcher(input).matches();
    }

    public static GeoMatch match(GeoParser regex, CharSequence input) {
        Matcher matcher = regex.nativePattern.matcher(input);
        return matcher.find() ? new GeoMatch(matcher, input) : null;
    }

    @Override
    public String toString() {
        return this.nativePattern.toString();
    }

    // Regex.replace(input, replacement): every match replaced.
    public final String replace(CharSequence input, String replacement) {
        return this.nativePattern.matcher(input).replaceAll(replacement);
    }

    public final String replaceAll(CharSequence input, String replacement) {
        return this.nativePattern.matcher(input).replaceAll(replacement);
    }

    // Regex.split(input): the pieces between matches, trailing empty pieces kept.
    public final java.util.List<String> split(CharSequence input) {
        return java.util.Arrays.asList(this.nativePattern.split(input, -1));
    }

    // Regex.findAll(input): every match, left to right, each with its own matcher (MapSearchViewModel
    // keeps them in a list).
    public static kotlin.sequences.Sequence<GeoMatch> findAll(GeoParser regex, CharSequence input) {
        return kotlin.sequences.SequencesKt.generateSequence(match(regex, input), previous -> {
            Matcher matcher = regex.nativePattern.matcher(input);
            int end = previous.matcher.end();
            // An empty match moves one on, as Regex.findAll does.
            int from = previous.matcher.start() == end ? end + 1 : end;
            return from <= input.length() && matcher.find(from) ? new GeoMatch(matcher, input) : null;
        });
    }

    // Regex.find(input) under the name MapSearchViewModel reads.
    public static GeoMatch firstMatch(GeoParser regex, CharSequence input) {
        return match(regex, input);
    }
    // Regex.matchEntire: the match of the whole input, or null.
    public final GeoMatch matchEntire(CharSequence input) {
        Matcher matcher = this.nativePattern.matcher(input);
        return matcher.matches() ? new GeoMatch(matcher, input) : null;
    }
    // Regex.matches(input) under another name: the whole input matches.
    public final boolean matchesEntirely(CharSequence input) {
        return matches(input);
    }

    // Regex(pattern) with java.util.regex flags (0: none).
    public GeoParser(String pattern, int flags) {
        this.nativePattern = Pattern.compile(pattern, flags);
    }

    // Regex.find(input) under the names the map URL and street parsers read.
    public static GeoMatch find(GeoParser regex, CharSequence input) {
        return match(regex, input);
    }

    public static GeoMatch findFirst(GeoParser regex, CharSequence input) {
        return match(regex, input);
    }

    // Regex.containsMatchIn(input).
    public final boolean containsMatch(CharSequence input) {
        return this.nativePattern.matcher(input).find();
    }
}
