package unnamed;

import java.util.Map;

// The listener registry a LambdaDispatcher2 kind 2 subscribes to (built by kind 3).
public final class ListenerHolder {
    public final ListenerBinder registry;
    public final Map values;
    public final Origin origin;

    public ListenerHolder(ListenerBinder registry, Map values, Origin origin) {
        this.registry = registry;
        this.values = values;
        this.origin = origin;
    }
}
