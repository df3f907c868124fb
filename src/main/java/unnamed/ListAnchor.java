package unnamed;

/** The item StateMachineTask's default case scrolls back to. */
public final class ListAnchor {
}
