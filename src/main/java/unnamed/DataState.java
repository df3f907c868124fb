package unnamed;

/** A loaded value SuspendTaskLambda kinds 2 and 4 pair with the view state or a key; nothing reads into it. */
public final class DataState {
}
