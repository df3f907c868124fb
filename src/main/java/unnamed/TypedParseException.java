/*
 * Passes a message and phase byte straight to TypedCancellation.
 */
package unnamed;

public final class TypedParseException extends TypedCancellation {
    public TypedParseException(String message, byte phase) {
        super(message, phase);
    }
}
