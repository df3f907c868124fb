package unnamed;

/** What TaskRunner kind 12 (built nowhere) takes from its supplier and wraps; nothing reads its members. */
public final class Source {
}
