package unnamed;

/**
 * The base KindHolder extends; it adds nothing that a file reads.
 */
public abstract class HolderBase {
}
