package unnamed;

/**
 * The composable TransitRouteUi.SectionTabs hands its content to (content, composer, changed). Nothing calls
 * SectionTabs, and which composable this is is not known.
 */
public final class TurnFormatter {
    private TurnFormatter() {
    }

    public static void bindField(Object content, Object composer, int changed) {
        throw new UnsupportedOperationException("the composable SectionTabs hands its content to: not known");
    }
}
