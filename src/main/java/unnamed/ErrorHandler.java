package unnamed;

// Holds the nodes an Attachment attaches to (LambdaDispatcher kind 14).
public final class ErrorHandler {
    public Object nodes;
}
