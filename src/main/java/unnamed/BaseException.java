package unnamed;

/** The exception MessageException extends: made with its message, as MessageException's constructor passes it. */
public abstract class BaseException extends Exception {
    public BaseException(String message) {
        super(message);
    }
}
