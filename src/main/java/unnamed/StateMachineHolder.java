package unnamed;

/**
 * A supertype of Releasable; no caller reads a member through it.
 */
public interface StateMachineHolder {
}
