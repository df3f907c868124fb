/*
 * Replays one of two AppUi render calls with arguments captured at construction, once invoked with
 * a Composer and an Integer. Kind 0 treats state as a SuspendFunction3 for renderWithContent, and
 * every other kind treats it as a Clock for renderWithAction.
 */
package unnamed;

public final class DelegatingInvoker implements Function2 {
    public final byte kind;
    public final String title;
    public final ComposableFunction modifier;
    public final StateRecord state;
    public final short bits;
    public final byte flags;

    public DelegatingInvoker(String title, ComposableFunction modifier, StateRecord state, int bits, int flags, byte kind) {
        this.kind = kind;
        this.title = title;
        this.modifier = modifier;
        this.state = state;
        // The casts keep only the low 16 bits of bits and the low 8 bits of flags, so larger
        // values passed in are truncated.
        this.bits = (short) bits;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit2 unit = Unit2.INSTANCE;
        short bits = this.bits;
        StateRecord state = this.state;
        switch (kind) {
            case 0:
                {
                    SuspendFunction3 fn = (SuspendFunction3) state;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Bit 0 is forced on before interleaving, so bits 4 becomes 5 and bits 5 stays
                    // 5. The cast above only checks that changedArg is a non-null Integer.
                    int bitsOut = DrawableUtils.interleaveBits(bits | 1);
                    AppUi.renderWithContent(title, modifier, fn, composer, bitsOut, flags);
                    return unit;
                }
            default:
                {
                    Clock clock = (Clock) state;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    AppUi.renderWithAction(DrawableUtils.interleaveBits(bits | 1), flags, clock, composer, modifier, title);
                    return unit;
                }
        }
    }
}
