package unnamed;

/**
 * Composable content CombinedFunction2 case 21 restarts with (changed, composer); the first commit also builds it
 * over two captures and a kind (LambdaDispatcher2 kind 9: a list and its strings, as a lazy list's item content).
 * Its body is lost; nothing that builds it is in the build.
 */
public class ItemContent implements wk1 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public ItemContent(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        a(((Number) changed).intValue(), Composer.of(composer));
        return kotlin.Unit.INSTANCE;
    }

    public void a(int changed, Composer composer) {
        throw new UnsupportedOperationException("ItemContent kind " + this.kind + ": its body is lost");
    }
}
