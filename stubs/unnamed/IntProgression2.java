package unnamed;

// Kotlin's IntProgression seen as an Iterable of ints (for (i in range) in the shrunk code); Progression implements it.
public interface IntProgression2 extends Iterable<Integer> {
}
