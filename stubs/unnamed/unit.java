package unnamed;

// kotlin.Unit under a lowercase invented name: the composable lambdas return unit.INSTANCE.
public final class unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private unit() {
    }
}
