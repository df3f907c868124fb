package unnamed;

/** The text kind of Element (ByteTagFunction kind 17 tells it apart). */
public final class TextElement implements Element {
}
