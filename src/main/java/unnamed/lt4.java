package unnamed;

/**
 * The strings the details screen's fragments (DetailsScreenContent) and ContentLambda5's box read under their shrunk
 * names; ExtendedContext, which every string table is, gives each from the tables' keys.
 */
public interface lt4 {
    // The category row's label while no rubric is chosen.
    String x9();

    // The hint over the building address form while the building's address is approximate.
    String t9();

    // The headers of the collection form's icon and colour chips.
    String tc();

    String p0();

    // The map pick card's row while the point's address is looked up.
    String k7();

    // ContentLambda5's box heads its button with this text, one the code hides.
    String Lf();

    // A rejected edit's line, from the label of the edit's kind.
    String f5(String label);

    String y2(String kind);
}
