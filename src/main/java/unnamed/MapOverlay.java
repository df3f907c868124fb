package unnamed;

/**
 * Declares no members of its own; it only names a kind of BaseOverlay.
 */
public interface MapOverlay extends BaseOverlay {
}
