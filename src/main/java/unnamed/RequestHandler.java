/*
 * Request handler that forwards each dispatch to its own RequestDelegate, passing all four
 * arguments unchanged.
 */
package unnamed;

public final class RequestHandler extends RequestHandlerBase {
    /**
     * Each handler gets its own delegate, created with it.
     */
    public final RequestDelegate delegate = new RequestDelegate();

    public final void dispatchRequest(NodeEditor nodeEditor, RequestTarget target, RequestOptions options,
            RequestCallback callback) {
        this.delegate.handle(nodeEditor, target, options, callback);
    }
}
