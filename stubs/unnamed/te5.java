package unnamed;

/**
 * kotlin.Unit under its shrunk name; a is the instance. kotlin.Unit is final, so this is its own
 * object: code that only returns or ignores it behaves as with Unit.
 */
public final class te5 {
    public static final te5 a = new te5();

    private te5() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
