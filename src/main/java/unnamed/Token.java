package unnamed;

/**
 * The value SerializerDispatch kind 9 accepts (it answers true for any Token) and ByteTagFunction
 * kind 20 passes through; no first-commit code builds one, so it carries nothing more.
 */
public final class Token {
}
