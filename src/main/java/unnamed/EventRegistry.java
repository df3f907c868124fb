package unnamed;

import java.util.ArrayList;
import java.util.List;

// Keeps EventEntry listeners (DispatchLambda2 kind 16).
public final class EventRegistry {
    public final List listeners = new ArrayList();
}
