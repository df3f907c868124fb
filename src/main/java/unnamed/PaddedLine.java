package unnamed;

/** The argument of SerializerDispatch kinds 20 and 25, which only take it and return Unit. */
public final class PaddedLine {
}
