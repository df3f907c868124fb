package unnamed;

/**
 * An error reply from the backend: the HTTP status, the body it sent and the trace id to quote.
 */
public class ErrorBase extends Exception {
    public final int code;
    public final String body;
    public final String traceId;

    public ErrorBase(int code, String body, String traceId) {
        super("HTTP " + code + ": " + body);
        this.code = code;
        this.body = body;
        this.traceId = traceId;
    }
}
