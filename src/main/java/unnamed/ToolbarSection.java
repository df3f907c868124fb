package unnamed;

/** The section ToolbarComposables.a draws (CombinedFunction2 case 18 restarts it). */
public final class ToolbarSection {
}
