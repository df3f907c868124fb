package unnamed;

/** The section ParamsHelper.a draws (CombinedFunction2 case 4 restarts it). */
public final class DetailSection {
}
