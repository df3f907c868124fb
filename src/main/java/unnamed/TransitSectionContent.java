/*
 * Composable lambda for one transit section. When the composer says to run, it calls
 * RegisteredCopyableKey.provideValues with two ColorConstants built from millis. It also passes a
 * composable lambda, with key 1990094051, wrapping a TransitSectionBody built from the captured
 * section, callback, flags, style, palette and selected set. Otherwise it skips the group.
 */
package unnamed;

import java.util.Set;

import tm.takmyn.core.model.TransitSection;

public final class TransitSectionContent implements Function3 {
    public final long millis;
    // RouteScreenLambda kind 1 passes its section toggle (Callback1) and NavigatorHandler here.
    public final Callback1 onSelect;
    public final int flags;
    public final NavigatorHandler style;
    public final ExtendedContext palette;
    public final Set selected;
    public final TransitSection section;

    public TransitSectionContent(long millis, TransitSection section, Callback1 onSelect, int flags, NavigatorHandler style, ExtendedContext palette, Set selected) {
        this.millis = millis;
        this.section = section;
        this.onSelect = onSelect;
        this.flags = flags;
        this.style = style;
        this.palette = palette;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Execution is skipped only when the masked flags equal 16, meaning bit 16 is set and bit
        // 1 is clear.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Both ColorConstants come from the same millis value.
            RegisteredCopyableKey.provideValues(new ColorConstants(this.millis), new ColorConstants(this.millis), null, false, false, false, null, false, false, ComposableLambdaFactory.composableLambda(1990094051, new TransitSectionBody(this.section, this.onSelect, this.flags, this.style, this.palette, this.selected), composer), composer, 805306752, 504);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
