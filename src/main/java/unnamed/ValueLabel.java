package unnamed;

/**
 * A text label drawn from one captured value: the favourite row's trailing id (ComposableScreenLambda kind 4, a
 * Long) and, as SubtitleAction, a chip's label (kind 8, a String).
 */
public class ValueLabel implements Function2 {
    public final Object value;
    public final byte kind;

    public ValueLabel(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Texts.text(String.valueOf(this.value), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131071);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
