/*
 * Static image-sizing helpers: one rounds a pair of floats packed in a long to ints packed the
 * same way, one rejects an unsupported type with a hint message, and one keeps a SizeProvider
 * remembered in a Composer across recompositions.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ImageSupport {
    public static final int DEFAULT_INT = 0;

    public static final long DEFAULT_LONG = ConstraintsFactory.create(0, 0, 0, 0, 5);

    /** Rounds both packed float halves of `l` to ints and packs them again. */
    public static final long roundSize(long l) {
        int x = CoroutineUtil.roundToInt(Float.intBitsToFloat((int)(l >> 32)));
        int y = CoroutineUtil.roundToInt(Float.intBitsToFloat((int)(l & 4294967295L)));
        // x goes back to the high 32 bits and y to the low 32; masking y keeps a negative int from
        // sign-extending over x.
        return (long) y & 4294967295L | (long) x << 32;
    }

    public static void throwUnsupportedType(String type) {
        String log = StringFormat.wrap("If you wish to display this ", type, ", use androidx.compose.foundation.Image.");
        throw new IllegalArgumentException(HashUtils.concat("Unsupported type: ", type, ". ", log));
    }

    public static final SizeProvider resolveSizeProvider(ScaleMode scale, Composer composer) {
        boolean singleValue = StringUtils.areEqual(scale, ScaleModes.NONE);
        // composer.changed records singleValue, so switching between ScaleModes.NONE and any other
        // scale forces a new value even when one is already remembered.
        boolean invalid = composer.changed(singleValue);
        Object value = composer.rememberedValue();
        if (invalid || value == EmptyMarker.EMPTY) {
            if (singleValue) {
                value = SizeProvider.DEFAULT;
            } else {
                ConstraintsWaiter waiter = new ConstraintsWaiter();
                value = waiter;
                // A new waiter starts with DEFAULT_LONG constraints and an empty waiter list.
                waiter.constraints = DEFAULT_LONG;
                waiter.waiters = new ArrayList();
            }

            composer.updateRememberedValue(value);
        }

        return (SizeProvider)value;
    }
}
