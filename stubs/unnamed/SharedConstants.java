package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

// Static helpers merged under one name; these members stand for kotlinx.serialization pieces
// that the generated serializers call (each says which).
public final class SharedConstants {
    // EMPTY_SERIALIZERS: the generated serializers' empty type-parameter serializer array (PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY).
    public static final KSerializer[] EMPTY_SERIALIZERS = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
}
