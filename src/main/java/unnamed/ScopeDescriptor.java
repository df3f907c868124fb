package unnamed;

/** The argument of SerializerDispatch kind 27, which only takes it and returns Unit. */
public final class ScopeDescriptor {
}
