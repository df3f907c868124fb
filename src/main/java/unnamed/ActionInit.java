package unnamed;

/**
 * What ActionHandler2.onInit sets the starting state on.
 */
public interface ActionInit {
    void setState(int state, Object payload);
}
