package unnamed;

/** Stands for androidx.compose.runtime.internal.ComposableLambdaImpl (shrunk name); see Arrangement2. */
public final class ra0 extends Arrangement2 {
    public ra0(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
