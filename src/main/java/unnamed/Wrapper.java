package unnamed;

/** The value ByteTagFunction kind 5 hands back unchanged (an identity cast); nothing else reads it. */
public final class Wrapper {
    // TaskRunner kind 12 (built nowhere) wraps what its supplier gives.
    public final Source source;

    public Wrapper(Source source) {
        this.source = source;
    }
}
