/*
 * Composable that shows a distance as a badge. The owner formats the amount, and the text uses the
 * configuration's body style and the theme's onSurface color.
 */
package unnamed;

public final class TextContent implements Function2 {
    public final ExtendedContext owner;
    public final double amount;

    public TextContent(ExtendedContext owner, double amount) {
        this.owner = owner;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Skipped through skipToGroupEnd when the composer says it need not run. The second
        // argument is false only when the two low bits of the changed mask are exactly 2.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // The distance is formatted again on every execution, because no value is remembered.
            String formatDistance = this.owner.formatDistance(this.amount);
            TextStyleSpec bodyStyle = ((ConfigurationValue) composer.consume(LocalConfiguration.CURRENT)).bodyStyle;
            Texts.text(formatDistance, null, ((ThemeColors) composer.consume(ContentColorLocal.LOCAL_COLORS)).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
