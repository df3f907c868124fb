package unnamed;

import java.util.List;

/** Composable lambda that passes its captured arguments on to one of two composables, chosen by {@link #kind}. */
public final class BiArgInvoker implements Function2 {
    /** 0 calls {@link AppServices#show}, any other value calls {@link ListRenderer#render}. */
    public final byte kind;
    /** First captured argument. */
    public final Object first;
    /** Second captured argument. */
    public final Object second;
    /** Boolean argument forwarded as the fourth call argument. */
    public final boolean enabled;
    /** Third captured argument. */
    public final Object third;
    /** Captured callback forwarded as the fifth call argument. */
    public final Function callback;
    /** Trailing int argument passed to the composable. */
    public final byte defaultFlags;

    /**
     * Constructor for kind 0; the offset argument is not stored.
     */
    public BiArgInvoker(ImageVector first, String second, boolean enabled, Color2 third, Clock callback, int offset, int defaultFlags) {
        this.kind = (byte) 0;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.third = third;
        this.callback = callback;
        // Narrowed to byte, so only the low 8 bits survive: 200 becomes -56.
        this.defaultFlags = (byte) defaultFlags;
    }

    public BiArgInvoker(List first, Object second, ComposableFunction third, boolean enabled, SuspendFunction1 callback, int offset, int defaultFlags) {
        this.kind = (byte) 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.enabled = enabled;
        this.callback = callback;
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The changed mask passed on is always interleaveBits(1), never the incoming
                // changedArg.
                AppServices.show((ImageVector) first, (String) second, enabled, (Color2) third, (Clock) callback, composer, DrawableUtils.interleaveBits(1), defaultFlags);
                return Unit2.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Same forwarding as kind 0, with the list-specific argument order.
                ListRenderer.render((List) first, second, (ComposableFunction) third, enabled, (SuspendFunction1) callback, composer, DrawableUtils.interleaveBits(1), defaultFlags);
                return Unit2.INSTANCE;
            }
        }
    }
}
