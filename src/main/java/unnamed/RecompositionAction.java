/*
 * Captures the arguments of one AppStateAccess.render call and replays it with whatever composer
 * invoke receives, returning the unit value.
 */
package unnamed;

public final class RecompositionAction implements wk1 {
    public final Arrangement2 owner;
    public final Action2 provider;
    public final Modifier2 scope;
    public final wk1 content;
    public final wk1 fallback;
    public final boolean enabled;
    public final RecomposeOptions options;
    public final SizeProvider2 policy;
    public final int changedFlags;

    public RecompositionAction(Arrangement2 owner, Action2 provider, Modifier2 scope, wk1 content, wk1 fallback, boolean enabled, RecomposeOptions options, SizeProvider2 policy, int changedFlags) {
        this.owner = owner;
        this.provider = provider;
        this.scope = scope;
        this.content = content;
        this.fallback = fallback;
        this.enabled = enabled;
        this.options = options;
        this.policy = policy;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        sl1 currentComposer = (sl1) composer;
        ((Integer) changed).getClass();
        // Bit 0 is forced on before interleaving; for example, changedFlags 6 becomes 7.
        int flags = UiHelpers2.interleaveBits(this.changedFlags | 1);
        AppStateAccess.render(this.owner, this.provider, this.scope, this.content, this.fallback, this.enabled, this.options, this.policy, currentComposer, flags);
        return UnitValue.INSTANCE;
    }
}
