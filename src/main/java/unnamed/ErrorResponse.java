/*
 * Concrete ErrorBase that hands its code, body and trace id straight to the parent constructor.
 */
package unnamed;

public final class ErrorResponse extends ErrorBase {
    public ErrorResponse(int code, String body, String traceId) {
        super(code, body, traceId);
    }
}
