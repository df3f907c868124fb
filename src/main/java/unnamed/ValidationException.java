/*
 * AppException subtype built from a message alone, passed unchanged to the superclass.
 */
package unnamed;

public final class ValidationException extends AppException {
    public ValidationException(String message) {
        super(message);
    }
}
