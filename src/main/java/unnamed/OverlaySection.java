package unnamed;

/** The section OverlayComposables.c draws (CombinedFunction2 case 25 restarts it). */
public final class OverlaySection {
}
