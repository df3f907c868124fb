package unnamed;

/** The exception MessageException2 extends: made with its message, as MessageException2's constructor passes it. */
public abstract class MessageExceptionBase extends Exception {
    public MessageExceptionBase(String message) {
        super(message);
    }
}
