package unnamed;

/**
 * A zero-argument callback whose action is chosen by kind. Kind 0 updates the counter and kinds 2
 * and 3 build a value from payload (kind 1, a Compose pager copy, is in librarycopies/). Any other
 * kind (StopScreenContent's review stars, 4) sets the review form's rating.
 */
public final class DispatchInvoker implements gk1 {

    public final Object payload;
    public final byte kind;
    public final int value;

    public DispatchInvoker(int value, Object payload, byte kind) {
        this.kind = kind;
        this.value = value;
        this.payload = payload;
    }

    @Override
    public final Object a() {
        byte kind = this.kind;
        te5 unit = te5.a;
        int value = this.value;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                {
                    ce3 counter = (ce3) payload;
                    // Clears the stored value when it already equals this one
                    int newVal;
                    if (counter.h() == value) {
                        // Example: with stored 4 and value 4 the result is -1. With stored 2 and
                        // value 4 it is 4.
                        newVal = -1;
                    } else {
                        newVal = value;
                    }
                    counter.i(newVal);
                    return unit;
                }
            case 2:
                {
                    o60 holder = (o60) payload;
                    j45 layout = (j45) holder.e;
                    return layout.b.d(value);
                }
            case 3:
                {
                    ml4 bounds = (ml4) payload;
                    Integer startBound = (Integer) bounds.e.getValue();
                    // A missing start bound falls back to value, and a missing end bound falls
                    // back to bounds.a().
                    Integer start = startBound != null ? startBound : value;
                    Integer endBound = (Integer) bounds.f.getValue();
                    Integer end = endBound != null ? endBound : bounds.a();
                    return new pd3(start, end);
                }
            default:
                {
                    MutableOrgDetailsFlow entryState = ((ScreenViewModel) payload).stateFlow;
                    WriteState writeState = (WriteState) entryState.getValue();
                    // Replaces the flow's value with a copy of the current WriteState that carries
                    // value.
                    entryState.update(null, WriteState.copyWith(writeState, value, null, null, null, null, null, false, false, false, null, null, null, 3070));
                    return unit;
                }
        }
    }

    /**
     * Same fields as the other constructor, with the first two parameters in the opposite order.
     */
    public DispatchInvoker(Object payload, int value, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.value = value;
    }
}
