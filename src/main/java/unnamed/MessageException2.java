/*
 * Exception that only forwards its message to MessageExceptionBase.
 */
package unnamed;

public final class MessageException2 extends MessageExceptionBase {
    public MessageException2(String message) {
        super(message);
    }
}
