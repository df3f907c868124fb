package unnamed;

// Stands for kotlin.collections.EmptySet under its shrunk name: f is its INSTANCE (the route options start
// with no avoid option selected, mutableStateOf(emptySet())).
public final class i01 {
    public static final java.util.Set f = kotlin.collections.SetsKt.emptySet();

    private i01() {
    }
}
