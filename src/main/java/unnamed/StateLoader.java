package unnamed;

/**
 * Coroutine body with three kinds. create copies the slots per kind so every run starts from fresh
 * state.
 */
public final class StateLoader extends qv4 implements wk1 {

    /* Selects which coroutine body this instance runs. */
    public final byte kind;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public Object first;

    /**
     * Kind 2 stores state in fifth, visible in third and shown in fourth. create passes them back
     * in this same order.
     */
    public StateLoader(MapSearchViewModel viewModel, ExtendedContext strings, InstallFlag state, InstallFlag visible, InstallFlag shown, vg0 completion) {
        super(2, completion);
        this.kind = (byte) 2;
        this.first = viewModel;
        this.second = strings;
        this.fifth = state;
        this.third = visible;
        this.fourth = shown;
    }

    public StateLoader(MapSearchViewModel viewModel, ExtendedContext strings, NavBackStack navigator, CollectionEditorViewModel editor, InstallFlag state, vg0 completion) {
        super(2, completion);
        this.kind = (byte) 0;
        this.first = viewModel;
        this.second = strings;
        this.third = navigator;
        this.fourth = editor;
        this.fifth = state;
    }

    /**
     * Kind 1 leaves first unset until create fills it with the scope value.
     */
    // holder and listener are AtomicUpdaterHolder and ClipCompletionListener (both files still excluded).
    public StateLoader(Object holder, DrawScope4 drawScope, n source, Object listener, vg0 completion) {
        super(2, completion);
        this.kind = (byte) 1;
        this.second = holder;
        this.third = drawScope;
        this.fourth = source;
        this.fifth = listener;
    }

    @Override
    public final vg0 create(Object value, vg0 completion) {
        byte kind = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object fifth = this.fifth;
        Object second = this.second;
        switch (kind) {
            case 0:
                return new StateLoader((MapSearchViewModel) this.first, (ExtendedContext) second, (NavBackStack) third, (CollectionEditorViewModel) fourth, (InstallFlag) fifth, completion);
            case 1: {
                StateLoader loader = new StateLoader(second, (DrawScope4) third, (n) fourth, fifth, completion);
                // invokeSuspend for kind 1 reads first as the scope to launch in, so it must be
                // set here.
                loader.first = value;
                return loader;
            }
            default:
                return new StateLoader((MapSearchViewModel) this.first, (ExtendedContext) second, (InstallFlag) fifth, (InstallFlag) third, (InstallFlag) fourth, completion);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        byte kind = this.kind;
        te5 unit = te5.a;
        gi0 scope = (gi0) scopeArg;
        vg0 completion = (vg0) completionArg;
        switch (kind) {
            // Kinds 0 and 2 discard the body's result and return unit, while kind 1 returns it.
            case 0: {
                ((StateLoader) create(scope, completion)).invokeSuspend(unit);
                return unit;
            }
            case 1:
                return ((StateLoader) create(scope, completion)).invokeSuspend(unit);
            default: {
                ((StateLoader) create(scope, completion)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        te5 unit = te5.a;
        Object second = this.second;
        Object third = this.third;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        switch (kind) {
            case 0: {
                NavBackStack navigator = (NavBackStack) third;
                ExtendedContext strings = (ExtendedContext) second;
                MapSearchViewModel viewModel = (MapSearchViewModel) this.first;
                pt0.S(result);
                // The save's outcome (EditUploader.submitEdit's EditSent, EditQueued or Failure) in the editor state.
                Object status = ((CollectionEditorState) ((InstallFlag) fifth).getValue()).result;
                // EditSent and EditQueued each show their own message and call navigator.a(). A
                // Failure shows its own text and clears the outcome from the editor state instead.
                if (StringUtils.n(status, EditSent.INSTANCE)) {
                    viewModel.showMessage(strings.sentForReview());
                    navigator.a();
                } else if (StringUtils.n(status, EditQueued.INSTANCE)) {
                    viewModel.showMessage(strings.noInternetWillSend());
                    navigator.a();
                } else if (status instanceof Failure) {
                    viewModel.showMessage(((Failure) status).error.message(strings));
                    kotlinx.coroutines.flow.MutableStateFlow state = ((CollectionEditorViewModel) fourth).state;
                    CollectionEditorState current = (CollectionEditorState) state.getValue();
                    CollectionEditorState cleared = new CollectionEditorState(current.placeId, current.place, current.name, current.location, current.loading, current.saving, null);
                    cleared.buildingId = current.buildingId;
                    cleared.address = current.address;
                    state.setValue(cleared);
                } else if (status != null) {
                    sw.d();
                    unit = null;
                }
                return unit;
            }
            case 1: {
                // Two coroutines in the scope (s kind 7 over the holder, q kind 10 over the listener): AtomicUpdaterHolder,
                // ClipCompletionListener and ActionUtils2 are still excluded, and nothing built makes this kind.
                throw new UnsupportedOperationException("StateLoader kind 1 (AtomicUpdaterHolder and ClipCompletionListener are excluded)");
                /* The first-commit body, for when those files come in:
                pt0.S(result);
                gi0 scope = (gi0) this.first;
                AtomicUpdaterHolder holder = (AtomicUpdaterHolder) second;
                // Two coroutines are started in the scope, and the second launch's return value is
                // the body's result.
                ActionUtils2.x(scope, null, null, new s(holder, (DrawScope4) third, (n) fourth, null, (byte) 7), 3);
                return ActionUtils2.x(scope, null, null, new q(holder, (ClipCompletionListener) fifth, null, (byte) 10), 3);
                */
            }
            default: {
                // A one-time message over a bundle state (h, b(), d) that nothing built makes: BundleState is unknown.
                throw new UnsupportedOperationException("StateLoader kind 2 (BundleState is unknown)");
                /* The first-commit body, for when BundleState is known:
                InstallFlag shown = (InstallFlag) fourth;
                pt0.S(result);
                ds4 bundleState = (InstallFlag) fifth;
                // All five conditions must hold, including d above zero. shown is set before the
                // message appears, so later runs never show it again.
                if (((BundleState) bundleState.getValue()).h && !((BundleState) bundleState.getValue()).b() && ((BundleState) bundleState.getValue()).d > 0
                        && (Boolean) ((InstallFlag) third).getValue() && !(Boolean) shown.getValue()) {
                    shown.setValue(Boolean.TRUE);
                    ((MapSearchViewModel) this.first).i(((ExtendedContext) second).t7());
                }
                return unit;
                */
            }
        }
    }
}
