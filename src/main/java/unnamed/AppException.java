package unnamed;

/** Base of the app's own failures that carry only a message (ValidationException). */
public class AppException extends RuntimeException {
    public AppException(String message) {
        super(message);
    }
}
