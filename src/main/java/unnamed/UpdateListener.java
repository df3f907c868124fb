package unnamed;

// Told of a change with the old and the new value (ListenerGuard hands it on while it is current).
public interface UpdateListener {
    void onChanged(Handler2 previous, Handler2 current);
}
