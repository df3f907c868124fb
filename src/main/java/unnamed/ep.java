package unnamed;

/** A composable taking one argument (kotlin.jvm.functions.Function3 with its composer and flags) under another shrunk name: DetailsScreenContent kind 1's overlay, handed the box's size. */
public interface ep extends xk1 {
}
