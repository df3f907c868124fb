package unnamed;

// An edit's listener and node (LambdaDispatcher kind 7).
public final class EditHolder {
    public Object listener;
    public LifecycleNode node;
}
