package unnamed;

/** The format ParseUtils parses with (DispatchFunction kind 17, which nothing builds). */
public final class ParserFormat {
}
