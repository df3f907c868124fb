package unnamed;

/**
 * The screens' bound method references (viewModel::saveRoute, ::closeDetails, ::load, ::retry) in one class;
 * kind picks the method called on the bound receiver.
 */
public final class BoundMethodReference extends BoundReference implements Action2 {
    public final byte kind;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object receiver = getBoundReceiver();
        switch (this.kind) {
            case 6:
                ((RouteViewModel) receiver).cancelMapPick();
                break;
            case 18:
                ((RouteViewModel) receiver).saveRoute();
                break;
            case 19:
            case 22:
                ((RouteViewModel) receiver).closeRouteDetails();
                break;
            case 25:
                // The search results' "search in this area" button (ContentLambda6 kind 10).
                ((SearchParams) receiver).searchHere();
                break;
            case 26:
                ((Loader) receiver).load();
                break;
            case 27:
                ((LoadableSource) receiver).load();
                break;
            case 28:
                ((StopDetailsViewModel) receiver).retry();
                break;
            case 29:
                // The review form's submit button (StopScreenContent kind 2).
                ((ScreenViewModel) receiver).submit();
                break;
            default:
                throw new IllegalStateException("no bound reference of kind " + this.kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
