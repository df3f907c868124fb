package unnamed;

/**
 * What SerializerDispatch's one-argument constructor is given to make its kind-9 Token check; the
 * constructor does not read it.
 */
public final class TokenOwner {
}
