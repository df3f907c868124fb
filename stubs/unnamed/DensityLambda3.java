package unnamed;

/** Compiler-outlined string building (data classes' toString tails) under an invented name. */
public final class DensityLambda3 {
    private DensityLambda3() {
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String concatInt(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
