package unnamed;

// Protobuf lite's UninitializedMessageException: build() found required fields unset.
public final class MessageNotInitializedException extends RuntimeException {
    public MessageNotInitializedException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
