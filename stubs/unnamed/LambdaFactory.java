package unnamed;

/** rememberComposableLambda under the name FriendLocationComposable calls it by; ComposableLambdaFactory hands it on. */
public final class LambdaFactory {
    private LambdaFactory() {
    }

    public static ra0 composableLambda(int key, Object block, Object composer) {
        return ComposableLambdaFactory.composableLambda(key, block, composer);
    }
}
