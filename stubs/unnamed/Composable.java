package unnamed;

/** Stands for androidx.compose.runtime.internal.ComposableLambdaImpl (new Composable(key, tracked, block)); see Arrangement2. */
public final class Composable extends Arrangement2 {
    public Composable(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
