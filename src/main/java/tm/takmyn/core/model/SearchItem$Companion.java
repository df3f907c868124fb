/*
 * Singleton whose serializer() returns the shared SearchItemSerializer instance.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;

public final class SearchItem$Companion {
    public static final SearchItem$Companion instance = new SearchItem$Companion();

    public final KSerializer serializer() {
        return SearchItemSerializer.INSTANCE;
    }
}
