/*
 * Stores the arguments of one LayoutHelper.n call and replays them on every invoke, passing along
 * the composer it receives; the second argument is ignored and Unit2.INSTANCE is returned.
 */
package unnamed;

public final class ChainInvoker implements wk1 {
    public final Modifier2 chain;
    public final int flags;
    public final AngleSource handler;
    public final int index;
    public final ComposeState options;
    public final boolean reverse;

    public ChainInvoker(Modifier2 chain, int index, AngleSource handler, int reverse, ComposeState options, int flags) {
        this.chain = chain;
        this.index = index;
        this.handler = handler;
        // Any nonzero int counts as true, so 5 and 1 both come back as 1 when the call is
        // replayed.
        this.reverse = reverse != 0;
        this.options = options;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        sl1 composer = (sl1) composerArg;
        // flags | 1 sets the lowest bit before interleaveBits, so stored flags 4 are passed as
        // interleaveBits(5).
        LayoutHelper.n(this.chain, this.index, this.handler, this.reverse ? 1 : 0, this.options, composer, UiHelpers2.interleaveBits(this.flags | 1));
        return Unit2.INSTANCE;
    }
}
