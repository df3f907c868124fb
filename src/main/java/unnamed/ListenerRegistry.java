package unnamed;

public class ListenerRegistry extends cj5 {
    public static final RegistryFactory DEFAULT_INSTANCE = new RegistryFactory((byte) 1);
    public final pq4 listeners = new pq4(0);
    public boolean registered = false;

    @Override
    public final void d() {
        pq4 map = this.listeners;
        int count = map.h;
        int i = 0;
        while (i < count) {
            uf2 info = (uf2) map.c(i);
            DataLoader loader = info.l;
            loader.cancel();
            loader.abandoned = true;
            LoadObserver observer = info.n;
            if (observer != null) {
                info.g(observer);
            }
            uf2 registeredInfo = loader.listener;
            // Stops at the first loader with no listener or with a different one; the remaining
            // entries and the map itself are then left as they are.
            if (registeredInfo == null) {
                Logger2.illegalState("No listener register");
                return;
            }
            if (registeredInfo == info) {
                loader.listener = null;
                if (observer != null) {
                    boolean delivered = observer.delivered;
                }
                loader.reset = true;
                loader.started = false;
                loader.abandoned = false;
                loader.contentChanged = false;
                i++;
            } else {
                Logger2.illegalArgument("Attempting to unregister the wrong listener");
                return;
            }
        }
        // Nulls each slot so the dropped entries can be collected, then sets the count to zero.
        int size = map.h;
        Object[] values = map.g;
        for (int index = 0; index < size; index++) {
            values[index] = null;
        }
        map.h = 0;
    }
}
