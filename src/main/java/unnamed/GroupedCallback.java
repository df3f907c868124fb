package unnamed;

/** The click of the link button of the categories card (ComposableContent kind 13, kind 15 here) and a rubric row (kind 16). */
public final class GroupedCallback implements gk1 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final byte kind;

    public GroupedCallback(Object a, Object b, Object c, byte kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (kind == 16) {
            // The rubric row opens that rubric's search results, as DependencyBinding's rubric rows do.
            tm.takmyn.core.model.Rubric rubric = (tm.takmyn.core.model.Rubric) c;
            ((NavBackStack) b).navigate(new RubricItem(9, null, rubric.key, rubric.title));
            return kotlin.Unit.INSTANCE;
        }
        // Kind 15, the "Categories" link of the rubric list's loading placeholder: it captures the screen's scope, the
        // container and the loading flag (no navigator), as the rubric sheet's RubricRefreshEffect does: the catalog is
        // fetched again with the flag up meanwhile.
        ConfigProvider scope = (ConfigProvider) a;
        AppContainer container = (AppContainer) b;
        cu2 flag = (cu2) c;
        flag.setValue(Boolean.TRUE);
        CoroutineLauncher.launch(scope, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (launched, continuation) ->
                container.rubricSync.refreshRubrics((kotlin.coroutines.Continuation) continuation), 3)
                .invokeOnCompletion(cause -> {
                    flag.setValue(Boolean.FALSE);
                    return kotlin.Unit.INSTANCE;
                });
        return kotlin.Unit.INSTANCE;
    }
}
