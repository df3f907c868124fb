/*
 * Text items of the org card and search result lists (split off TextContent, which draws a distance badge):
 * the captured text in the body style, padded like the list's other rows.
 */
package unnamed;

public final class ListTextContent implements Function2 {
    public final ExtendedContext owner;
    public final String text;
    // 0: the org description; 2: the corrected query ("Showing results for ..."); 3: the title of the searched area.
    public final byte kind;

    public ListTextContent(ExtendedContext owner, String text, byte kind) {
        this.owner = owner;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            ConfigurationValue typography = (ConfigurationValue) composer.consume(LocalConfiguration.CURRENT);
            // The corrected query is said in a sentence; the area title is a section heading; the description is plain body text.
            String shown = this.kind == 2 ? this.owner.showingResultsFor(this.text) : this.text;
            TextStyleSpec style = this.kind == 3 ? typography.sectionStyle : typography.bodyStyle;
            Texts.text(shown, ut3.I(gr2.b, 16.0F, 8.0F, 0), ((ThemeColors) composer.consume(ContentColorLocal.LOCAL_COLORS)).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
