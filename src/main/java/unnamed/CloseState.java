package unnamed;

// The base of a channel's closed result (Closed, with its cause); nothing else is read from it.
public abstract class CloseState {
}
