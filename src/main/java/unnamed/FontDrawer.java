package unnamed;

// Passed to LaunchBlock (LambdaDispatcher kind 9).
public final class FontDrawer {
}
