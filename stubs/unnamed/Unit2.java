package unnamed;

/**
 * kotlin.Unit under another invented name (INSTANCE), like te5: kotlin.Unit is final, so this is its
 * own object; code that only returns, resumes with or ignores it behaves as with Unit.
 */
public final class Unit2 {
    public static final Unit2 INSTANCE = new Unit2();

    private Unit2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
