package unnamed;

/**
 * An event ActionHandler2.onEvent receives; the default handler reads nothing of it.
 */
public interface ActionEvent {
}
