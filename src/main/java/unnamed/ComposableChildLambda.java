package unnamed;

/**
 * The stop's offline notice (DispatchLambda's stop case, kind 13, the one built): data from the offline map's
 * timetables (state's fromPack: intervals are approximate), or saved data from an earlier load.
 */
public final class ComposableChildLambda implements ComposableChild {
    public final Clock3 host;
    public final ds4 state;
    public final byte kind;

    public ComposableChildLambda(Clock3 host, ds4 state, byte kind) {
        this.host = host;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        ComposerImpl composer = (ComposerImpl) composerObject;
        int flags = (Integer) changedObject;
        if (!composer.R(flags & 1, (flags & 0x11) != 16)) {
            composer.U();
            return UnitValue.INSTANCE;
        }
        boolean fromPack = ((TransitStopState) state.getValue()).fromPack;
        AppUi.MessageText(fromPack ? host.getPreviousLabel() : host.lineText(), null, null, composer, 0, 6);
        return UnitValue.INSTANCE;
    }
}
