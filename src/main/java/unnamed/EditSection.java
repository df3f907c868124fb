package unnamed;

/** The section EditComposables.a draws (CombinedFunction2 case 2 restarts it). */
public final class EditSection {
}
