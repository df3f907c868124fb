/*
 * Status items of lists, one string each: kind 28 the note that search results come from the offline directory,
 * kind 29 the empty search result. Kind 4: the stop review form's text field supporting text, the text's length against the limit.
 */
package unnamed;

public final class StateContent implements Function2 {
    // The owner's strings (kinds 28, 29) or the review form state (kind 4).
    public final Object captured;
    public final byte kind;

    public StateContent(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (this.kind == 4) {
            // The review field's supporting text counts the text's length against the limit of 4000, as the
            // first commit's counter (ComposeContentLambda kind 4, out with its other kinds) shows it.
            if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                String text = ReviewFormState.of(((cu2) this.captured).getValue()).text;
                Texts.text(Hashing.concat(text.length(), " / 4000"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131071);
            } else {
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            ExtendedContext owner = (ExtendedContext) this.captured;
            ConfigurationValue typography = (ConfigurationValue) composer.consume(LocalConfiguration.CURRENT);
            ThemeColors colors = (ThemeColors) composer.consume(ContentColorLocal.LOCAL_COLORS);
            String text = this.kind == 28 ? owner.offlineDirectoryResults() : owner.noResultsMessage();
            Texts.text(text, ut3.I(gr2.b, 16.0F, this.kind == 28 ? 8.0F : 32.0F, 0), colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.bodyStyle, composer, 0, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
