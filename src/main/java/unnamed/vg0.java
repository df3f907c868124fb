package unnamed;

/**
 * Receives a resumption value through resumeWith; getContext exposes its context.
 */
public interface vg0 {
    Modifier4 getContext();

    void resumeWith(Object p1);
}
