package unnamed;

/** List item keys made of a prefix and an id ("mine-" + a review id) or an index. */
public final class KeyStrings {
    public static String prefixed(long id, String prefix) {
        return prefix + id;
    }

    public static String appendIndexed(StringBuilder builder, int index, String suffix) {
        return builder.append(index).append(suffix).toString();
    }
}
