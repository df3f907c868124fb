package unnamed;

/**
 * ActionHandler2.NOOP: a handler that keeps the defaults (state 8 on init, nothing on an event).
 */
public final class NoOpAction extends ActionHandler2 {
}
