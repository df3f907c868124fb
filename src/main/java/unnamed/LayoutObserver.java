package unnamed;

/**
 * What BaseLayoutView implements; the file calls no member of it, and no other file names it, so it declares none.
 */
public interface LayoutObserver {
}
