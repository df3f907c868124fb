package unnamed;

/** The section ComposeHelpers.h draws (CombinedFunction2 case 17 restarts it). */
public final class FooterSection {
}
