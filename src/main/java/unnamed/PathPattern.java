package unnamed;

import java.util.regex.Pattern;

/** A request path pattern; matches when the whole encoded path fits. */
public final class PathPattern {
    public final Pattern pattern;

    public PathPattern(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    public final boolean matches(String path) {
        return this.pattern.matcher(path).matches();
    }
}
