/*
 * Computes an offset for an AnchorEvent on behalf of a TransitionNode, using one of three rules
 * picked by kind. Each rule starts from the stored offset and reads the owner's start and end
 * sides. Kind 0 passes the offset through an anchor spec function and returns a LongHelper. Kind 1
 * asks the anchor handlers for a PackedIntPair2. Any other kind measures how far the current text
 * measure shifts an alignment away from the owner's stored measure.
 */
package unnamed;

public final class AnchorOffsetFunction extends CancelBase implements Callback3 {
    /**
     * Selects the rule: 0, 1, or any other value for the measure-difference rule.
     */
    public final byte kind;
    public final TransitionNode owner;
    public final long offset;

    public AnchorOffsetFunction(TransitionNode owner, long offset, byte kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object event) {
        AnchorEvent e = (AnchorEvent) event;
        switch (this.kind) {
            case 0:
                TransitionNode owner = this.owner;
                long currentIntervalMillis = this.offset;
                // Ordinal 0 maps the offset through the start side's spec function, 1 keeps it as
                // is, and 2 uses the end side's function. A missing spec or function leaves the
                // offset unchanged.
                switch (e.ordinal()) {
                    case 0:
                        AnchorSpec anchorSpec = owner.startSide.anchor.spec;
                        if (anchorSpec != null) {
                            Callback3 function = anchorSpec.function;
                            if (function != null) {
                                currentIntervalMillis = ((LongHelper) function.invoke(new LongHelper(currentIntervalMillis))).value;
                            }
                        }
                        return new LongHelper(currentIntervalMillis);
                    case 1:
                        return new LongHelper(currentIntervalMillis);
                    case 2:
                        AnchorSpec anchorSpec3 = owner.endSide.anchor.spec;
                        if (anchorSpec3 != null) {
                            Callback3 function3 = anchorSpec3.function;
                            if (function3 != null) {
                                currentIntervalMillis = ((LongHelper) function3.invoke(new LongHelper(currentIntervalMillis))).value;
                            }
                        }
                        return new LongHelper(currentIntervalMillis);
                    default:
                        sw.fail();
                        return null;
                }
            case 1:
                TransitionNode owner2 = this.owner;
                long currentIntervalMillis2 = this.offset;
                // A PostExit event with no end-side handler returns the owner's exit offset at
                // once, so neither handler is called.
                if (e == AnchorEvent.PostExit && owner2.endSide.anchor.handler == null) {
                    return new PackedIntPair2(owner2.exit.offset);
                }
                HandlerRef handlerRef = owner2.startSide.anchor.handler;
                long j = 0;
                // Both handler results are computed before the ordinal is checked, so each present
                // callback runs even when its value is discarded. A missing handler or callback
                // counts as 0.
                long j2 = (handlerRef == null || handlerRef.callback == null) ? 0 : ((PackedIntPair2) handlerRef.callback.invoke(new LongHelper(currentIntervalMillis2))).value;
                HandlerRef handlerRef2 = owner2.endSide.anchor.handler;
                if (!(handlerRef2 == null || handlerRef2.callback == null)) {
                    j = ((PackedIntPair2) handlerRef2.callback.invoke(new LongHelper(currentIntervalMillis2))).value;
                }
                // Ordinal 0 takes the start result, 1 yields 0, and 2 keeps the end result already
                // held in j.
                switch (e.ordinal()) {
                    case 0:
                        j = j2;
                        break;
                    case 1:
                        j = 0;
                        break;
                    case 2:
                        break;
                    default:
                        sw.fail();
                        return null;
                }
                return new PackedIntPair2(j);
            default:
                TransitionNode owner3 = this.owner;
                long currentIntervalMillis3 = this.offset;
                // With no stored measure, no current measure, or two equal ones, the result is
                // zero for every event.
                if (owner3.measure == null || owner3.currentMeasure() == null || StringUtils.equalsSafe(owner3.measure, owner3.currentMeasure())) {
                    return new PackedIntPair2(0L);
                }
                switch (e.ordinal()) {
                    case 0:
                    case 1:
                        break;
                    case 2:
                        AnchorSpec anchorSpec4 = owner3.endSide.anchor.spec;
                        if (anchorSpec4 != null) {
                            // Only ordinal 2 with an end-side spec can give a nonzero result. The
                            // spec maps the offset to a base. Both measures then align the offset
                            // against that base left to right, and the stored measure's result is
                            // subtracted from the current one's.
                            long base = ((LongHelper) anchorSpec4.function.invoke(new LongHelper(currentIntervalMillis3))).value;
                            TextMeasure measure = owner3.currentMeasure();
                            measure.getClass();
                            s62 txtDir = s62.Ltr;
                            long current = measure.align(currentIntervalMillis3, base, txtDir);
                            TextMeasure measure2 = owner3.measure;
                            measure2.getClass();
                            return new PackedIntPair2(PackedIntPair2.subtract(current, measure2.align(currentIntervalMillis3, base, txtDir)));
                        }
                        break;
                    default:
                        sw.fail();
                        return null;
                }
                return new PackedIntPair2(0L);
        }
    }
}
