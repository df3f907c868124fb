package unnamed;

/** The section HeaderComposables.b draws (CombinedFunction2 case 6 restarts it). */
public final class HeaderSection {
}
