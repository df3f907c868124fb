/*
 * Composable content that draws every entry of ClockDial.NUMBERS through ClockDial.drawNumber,
 * passing the shared RotaryAngleState and the reverse flag. Each number gets a semantics modifier
 * whose Lambda1 is remembered per index.
 */
package unnamed;

public final class SegmentListContent implements Lambda2 {
    public final RotaryAngleState rotary;
    public final boolean reverse;

    public SegmentListContent(RotaryAngleState rotaryAngleState, boolean z) {
        this.rotary = rotaryAngleState;
        this.reverse = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            int size = ClockDial.NUMBERS.size;
            for (int i = 0; i < size; i++) {
                int value = ClockDial.NUMBERS.valueAt(i);
                boolean changed = composer.changed(i);
                Object remembered = composer.rememberedValue();
                // The HistoryQueryTask is rebuilt only when the index changed or the slot is
                // empty, so recomposition hands the same object to an unchanged position.
                if (changed || remembered == EmptyMarker.EMPTY) {
                    remembered = new HistoryQueryTask(i, (byte) 9);
                    composer.updateRememberedValue(remembered);
                }
                ClockDial.drawNumber(SemanticsModifiers.semantics(EmptyFunctionHolder.EMPTY, false, (Lambda1) remembered), this.rotary, value, this.reverse, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit2.INSTANCE;
    }
}
