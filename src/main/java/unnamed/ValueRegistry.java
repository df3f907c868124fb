package unnamed;

import java.util.ArrayList;
import java.util.List;

// Collects RegistryEntry values (LambdaDispatcher2 kind 8).
public final class ValueRegistry {
    public final List entries = new ArrayList();
}
