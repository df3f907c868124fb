package unnamed;

/** The mode ByteTagFunction kind 21 (built nowhere) sets on a semantics receiver; only DEFAULT is read. */
public enum Modes {
    DEFAULT
}
