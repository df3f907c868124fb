package unnamed;

/** An element ByteTagFunction kind 17 tests: true for any element that is not a TextElement. */
public interface Element {
}
