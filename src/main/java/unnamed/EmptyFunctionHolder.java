package unnamed;

/** The remembered value the dismiss dialog hands its content (CompatUtils.renderDismissDialog, which nothing calls). */
public final class EmptyFunctionHolder {
    private EmptyFunctionHolder() {
    }

    public static MutableValue resolveFrom(Object composer) {
        throw new UnsupportedOperationException("the value the dismiss dialog remembers for its content");
    }
}
