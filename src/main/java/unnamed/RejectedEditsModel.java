package unnamed;

// The rejected edits a TaskDispatcher kind 7 works on.
public final class RejectedEditsModel {
}
