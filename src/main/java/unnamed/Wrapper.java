package unnamed;

/** The value ByteTagFunction kind 5 hands back unchanged (an identity cast); nothing else reads it. */
public final class Wrapper {
}
