package unnamed;

// Attached to an ErrorHandler's nodes (LambdaDispatcher kind 14).
public final class Attachment {
}
