/*
 * Builds, once at class load, a fixed list holding a single DefaultServiceProvider, which is
 * exposed as providers.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ProviderRegistry {
    public static final List providers;

    static {
        Iterator iterator;
        try {
            // Any failure while building the provider is rethrown as ServiceConfigurationError,
            // keeping the original as its cause.
            iterator = Arrays.asList(new ServiceProvider[]{new DefaultServiceProvider()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        providers = SequencesKt.toList(SequencesKt.asSequence(iterator));
    }
}
