package unnamed;

/** The two outcomes of a user action that carry no error (ActionHandler3 kind 0); a Failure carries one. */
public enum ActionOutcome {
    SUCCESS,
    CANCELLED
}
