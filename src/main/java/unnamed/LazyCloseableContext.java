/*
 * Supplies one SQL connection, held in a LazyValue, and runs database work with a request carried
 * in the coroutine context. runInContext reuses a request already present in the caller's context,
 * so nested calls share it. Otherwise it pairs the producer with the connection in a new request
 * and runs the function with that request added to the context.
 */
package unnamed;

public final class LazyCloseableContext implements ConnectionProvider {
    public final ConnectionSource source;
    public final String tag;
    public final TwoArgFunction producer;
    public final LazyValue lazyHolder;

    public LazyCloseableContext(ConnectionSource connectionSource, String str, TwoArgFunction function) {
        this.source = connectionSource;
        this.tag = str;
        this.producer = function;
        // The connection comes from this lazy holder, and close checks isInitialized on it, so a
        // context never used opens nothing.
        TaskRunner taskRunner = new TaskRunner(this, (byte) 17);
        this.lazyHolder = new LazyValue(taskRunner);
    }

    @Override // unnamed.ConnectionProvider
    public final void close() throws Exception {
        LazyValue lazyValue = this.lazyHolder;
        // Only close the connection if it was ever created
        if (lazyValue.isInitialized()) {
            ((SqlConnection) lazyValue.getValue()).close();
        }
    }

    @Override // unnamed.ConnectionProvider
    public final Object runInContext(boolean readOnly, TwoArgFunction function, ContinuationImpl2 continuationImpl2) {
        InvocationRequest invocationRequest;
        ContinuationContext continuationContext = continuationImpl2.getContext();
        ConnectionElement connectionElement = (ConnectionElement) continuationContext.get(ConnectionElement.KEY);
        if (connectionElement != null) {
            invocationRequest = connectionElement.request;
        } else {
            invocationRequest = null;
        }
        // A request in the context means an enclosing call already set one up, so the function
        // runs directly against it without reading the holder.
        if (invocationRequest != null) {
            return function.invoke(invocationRequest, continuationImpl2);
        }
        // The first call reaching here causes the holder to produce the connection, and later
        // calls get the value it holds.
        SqlConnection sqlConnection = (SqlConnection) this.lazyHolder.getValue();
        TwoArgFunction producerFunction = this.producer;
        InvocationRequest invocationRequest2 = new InvocationRequest(producerFunction, sqlConnection);
        return AbstractTurnFormatter.runWithContext(new ConnectionElement(invocationRequest2), new CoroutineStateMachine2(function, invocationRequest2, null, (byte) 28), continuationImpl2);
    }
}
