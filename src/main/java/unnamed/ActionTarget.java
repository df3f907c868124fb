package unnamed;

/**
 * What ActionTask2 kind 27 hands to ActionRunner.run; no first-commit file builds that kind, so
 * nothing tells its members.
 */
public interface ActionTarget {
}
