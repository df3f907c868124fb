package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

// Static helpers merged under one name; these members stand for kotlinx.serialization pieces
// that the generated serializers call (each says which).
public final class EmptyArrays {
    // SERIALIZERS: the generated serializers' empty type-parameter serializer array (PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY).
    public static final KSerializer[] SERIALIZERS = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    // LONGS: an empty long array (DelegatingSource2 reads it).
    public static final long[] LONGS = new long[0];
}
