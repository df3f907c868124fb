package unnamed;

/**
 * What MapOverlay names a kind of; no file calls a member of either.
 */
public interface BaseOverlay {
}
