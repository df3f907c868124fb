/*
 * Resolves offsets held by a SizeMeasurer's scroll state. Kind 0 turns a state transition into a
 * MotionSpec that runs between the initial and target offsets. Other kinds return the offset
 * stored for one key as a LongHelper.
 */
package unnamed;

public final class OffsetLambda extends CancelBase implements Callback3 {
    public final byte kind;
    public final long startOffset;
    public final SizeMeasurer owner;

    public OffsetLambda(SizeMeasurer sizeMeasurer, long j, byte b) {
        super(1);
        this.kind = b;
        this.owner = sizeMeasurer;
        this.startOffset = j;
    }

    @Override // unnamed.Callback3
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                StateTransition transition = (StateTransition) obj;
                Object initial = transition.initialState();
                SizeMeasurer sizeMeasurer = this.owner;
                long j = this.startOffset;
                long j2 = j;
                // When the initial state is the current key, its offset comes from the last layout
                // result. startOffset is used only while lastLayoutResult still equals the
                // constant tested below.
                if (CommonUtils.equal(initial, sizeMeasurer.scrollState.currentKey())) {
                    if (!LongHelper.isEqual(sizeMeasurer.lastLayoutResult, -9223372034707292160L)) {
                        j2 = sizeMeasurer.lastLayoutResult;
                    }
                } else {
                    StateFlowHolder ds = (StateFlowHolder) sizeMeasurer.scrollState.entries.get(transition.initialState());
                    if (ds != null) {
                        j2 = ((LongHelper) ds.getValue()).value;
                    } else {
                        // A state with no stored entry starts at offset 0, and a target without an
                        // entry also resolves to 0.
                        j2 = 0;
                    }
                }
                long j3 = 0;
                StateFlowHolder ds2 = (StateFlowHolder) sizeMeasurer.scrollState.entries.get(transition.targetState());
                if (ds2 != null) {
                    j3 = ((LongHelper) ds2.getValue()).value;
                }
                SpecSource specSource = (SpecSource) sizeMeasurer.density.getValue();
                // The offsets are passed to the spec factory as from and to values. If no spec
                // source is set, or the factory returns null, ParamsHelper.spec(0.0f, 400.0f,
                // null, 5) is used instead.
                MotionSpec spec = specSource != null ? (MotionSpec) specSource.factory.invoke(new LongHelper(j2), new LongHelper(j3)) : null;
                return spec != null ? spec : ParamsHelper.spec(0.0f, 400.0f, null, 5);
            default:
                long j4 = this.startOffset;
                boolean isCurrent = CommonUtils.equal(obj, this.owner.scrollState.currentKey());
                SizeMeasurer sizeMeasurer2 = this.owner;
                // The current key follows the same rule as kind 0, and any other key falls back to
                // its stored value or to 0.
                if (isCurrent) {
                    return new LongHelper(LongHelper.isEqual(sizeMeasurer2.lastLayoutResult, -9223372034707292160L) ? j4 : sizeMeasurer2.lastLayoutResult);
                }
                StateFlowHolder ds3 = (StateFlowHolder) sizeMeasurer2.scrollState.entries.get(obj);
                j4 = ds3 != null ? ((LongHelper) ds3.getValue()).value : 0L;
                return new LongHelper(j4);
        }
    }
}
