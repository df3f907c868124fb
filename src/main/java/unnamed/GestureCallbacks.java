package unnamed;

/** What ContentLambda6 kind 15 casts its context to. */
public final class GestureCallbacks {
}
