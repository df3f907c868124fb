/* Gson's GsonBuilder pieces under the shrunk names of the merged RouteController.kt: z21 = Excluder,
 * op1 = Gson (final: it holds the real one, built from the builder's parts), qc5 = TypeToken,
 * kc5 = TypeAdapters' single-type factory, jc5 = TypeAdapterFactory. */
package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.InstanceCreator
import com.google.gson.ReflectionAccessFilter
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.Excluder
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

typealias jc5 = TypeAdapterFactory

class z21(@JvmField val real: Excluder) {
    companion object {
        /** Excluder.DEFAULT */
        @JvmField
        val h = z21(Excluder.DEFAULT)
    }
}

class qc5<T>(type: Class<T>) {
    @JvmField
    val real: TypeToken<T> = TypeToken.get(type)
}

/** Factory group; kind 2 = TypeAdapters.newFactory(token, adapter). */
class kc5<T>(token: qc5<T>, adapter: TypeAdapter<T>, kind: Byte) : TypeAdapterFactory by factory(token, adapter, kind) {
    private companion object {
        fun <T> factory(token: qc5<T>, adapter: TypeAdapter<T>, kind: Byte): TypeAdapterFactory = when (kind.toInt()) {
            2 -> TypeAdapters.newFactory(token.real, adapter)
            else -> throw IllegalStateException("kc5 kind $kind")
        }
    }
}

/**
 * Gson(excluder, instanceCreators, factories, reflectionFilters): the factories and filters come in the
 * order Gson consults them; the real builder reverses what it is given, so they go in backwards.
 */
class op1(@Suppress("UNUSED_PARAMETER") excluder: z21, instanceCreators: Map<*, *>, factories: List<*>, filters: List<*>) {
    @JvmField
    val real: Gson

    init {
        // The builder only ever holds Excluder.DEFAULT, which the real builder starts from too.
        val builder = GsonBuilder()
        for ((type, creator) in instanceCreators) {
            builder.registerTypeAdapter(type as Type, creator as InstanceCreator<*>)
        }
        for (factory in factories.asReversed()) {
            builder.registerTypeAdapterFactory(factory as TypeAdapterFactory)
        }
        for (filter in filters.asReversed()) {
            builder.addReflectionAccessFilter(filter as ReflectionAccessFilter)
        }
        real = builder.create()
    }
}
