package unnamed;

// An R8-outlined string template: the three pieces joined.
public final class CommonHelpers {
    private CommonHelpers() {
    }

    public static String concat3(Object a, Object b, Object c) {
        return "" + a + b + c;
    }
}
