/*
 * Composable content run as a two-argument function: invoke takes the composer and the change
 * flags and always returns Unit; the stored kind is never read here.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CallKt;

/** The org card's phone button content (ComposableBlock kind 2, kind 17): the call icon with the call label. */
public final class PhoneButtonLambda implements Function2 {
    public final ExtendedContext strings;
    public final byte kind;

    public PhoneButtonLambda(ExtendedContext strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // When the low two bits of changed equal 2, nothing changed, so drawing is skipped and the
        // composer jumps to the group's end.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ContainerDrawer.Icon(CallKt.getCall(Icons.Filled.INSTANCE), this.strings.callButton(), null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
