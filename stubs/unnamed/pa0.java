package unnamed;

import java.util.List;

import coil3.ComponentRegistry;
import coil3.decode.Decoder;
import coil3.fetch.Fetcher;
import coil3.intercept.Interceptor;
import coil3.key.Keyer;
import coil3.map.Mapper;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

// Stands for coil3.ComponentRegistry, built from its five lists (interceptors, mappers, keyers,
// lazy fetcher factories, lazy decoder factories) through the real builder.
public final class pa0 {
    public final ComponentRegistry registry;

    public pa0(List interceptors, List mappers, List keyers, List fetcherFactories, List decoderFactories) {
        ComponentRegistry.Builder builder = new ComponentRegistry.Builder();
        for (Object i : interceptors) builder.add((Interceptor) i);
        for (Object m : mappers) builder.add((Mapper) ((Pair) m).getFirst(), (KClass) ((Pair) m).getSecond());
        for (Object k : keyers) builder.add((Keyer) ((Pair) k).getFirst(), (KClass) ((Pair) k).getSecond());
        for (Object f : fetcherFactories) builder.addFetcherFactories((Function0) f);
        for (Object d : decoderFactories) builder.addDecoderFactories((Function0) d);
        this.registry = builder.build();
    }
}
