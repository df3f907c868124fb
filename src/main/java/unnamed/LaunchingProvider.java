/*
 * When called, runs beforeLaunch and then hands a new OfflineRegionJob to AbstractTurnFormatter.x
 * together with the container's scope and oj2.a. The job is built from the container, id, view
 * model, context and callback with variant 3, and the call returns te5.a.
 */
package unnamed;

public final class LaunchingProvider implements gk1 {
    public final gk1 beforeLaunch;
    public final AppContainer container;
    public final long id;
    public final MapSearchViewModel viewModel;
    public final ExtendedContext context;
    public final gk1 callback;

    public LaunchingProvider(gk1 beforeLaunch, AppContainer appContainer, long j, MapSearchViewModel mapSearchViewModel, ExtendedContext extendedContext, gk1 callback) {
        this.beforeLaunch = beforeLaunch;
        this.container = appContainer;
        this.id = j;
        this.viewModel = mapSearchViewModel;
        this.context = extendedContext;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        // beforeLaunch is called to completion before the job is even created.
        this.beforeLaunch.a();
        AppContainer appContainer = this.container;
        ug0 scope = appContainer.scope;
        un0 dispatcher = bt0.a;
        AbstractTurnFormatter.x(scope, oj2.a, null, new OfflineRegionJob(appContainer, this.id, this.viewModel, this.context, this.callback, null, (byte) 3), 2);
        return te5.a;
    }
}
