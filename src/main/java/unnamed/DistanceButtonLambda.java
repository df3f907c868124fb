package unnamed;

/**
 * The org card's route button content (ComposableBlock kind 2, kind 22): the directions label, followed by the
 * distance to the org when it is known.
 */
public final class DistanceButtonLambda implements Function2 {
    public final Number distance;
    public final ExtendedContext strings;
    public final byte kind;

    public DistanceButtonLambda(Number distance, ExtendedContext strings, byte kind) {
        this.distance = distance;
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String label = this.strings.directionsButton();
            if (this.distance != null) {
                label = label + " \u00b7 " + this.strings.formatDistance(this.distance.doubleValue());
            }
            Texts.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 131071);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
