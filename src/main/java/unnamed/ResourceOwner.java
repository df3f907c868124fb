package unnamed;

/**
 * What ActionRunner (built nowhere) releases on dispose, and ActionDispatcher case 1 releases per item.
 */
public interface ResourceOwner {
    void release();
}
