/* DataStore Preferences pieces under invented names: PreferenceKey/PreferenceMap are the real
 * Preferences.Key/Preferences; PreferenceWriter is an edit block setting one key (null removes it);
 * MappedFlow/FlowOps.wrap read one key from the store's data as a distinct flow; ValueStore is a
 * DataStore-like store whose updateData takes a suspend (value, continuation) function;
 * StdlibHelpers/SizeUtils/ArrayLists are Kotlin stdlib and coroutines calls. */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

typealias PreferenceKey = Preferences.Key<Any?>
typealias PreferenceMap = Preferences
typealias DataFlow = Flow<Any?>

/** DataStore's data under the Java getter's name. */
fun DataStore<Preferences>.getData(): Flow<Preferences> = data

/** The edit block that writes one preference (kind 24): null removes the key. */
class PreferenceWriter(@JvmField val value: Any?, @JvmField val key: PreferenceKey, @JvmField val kind: Byte) {
    fun applyTo(prefs: MutablePreferences) {
        if (value == null) prefs.remove(key) else prefs[key] = value
    }
}

/** The store's preferences mapped to the value of one key (kind 8). */
class MappedFlow(@JvmField val source: Flow<Preferences>, @JvmField val key: PreferenceKey, @JvmField val kind: Byte) :
    Flow<Any?> by source.map({ it[key] })

object FlowOps {
    @JvmStatic
    fun wrap(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()

    // kotlinx combine of three flows, seen as the app's flow type (k81) so Java-style collect works.
    @JvmStatic
    fun combine3(a: Flow<*>, b: Flow<*>, c: Flow<*>, transform: suspend (Any?, Any?, Any?) -> Any?): k81 =
        k81.of(kotlinx.coroutines.flow.combine(a, b, c) { x, y, z -> transform(x, y, z) })
}

/** A store of one value: data flows it, updateData runs a suspend transform on it. */
interface ValueStore {
    fun getData(): DataFlow

    suspend fun updateData(wk: BinaryFunction): Any?
}

/** A suspend (value, continuation) transform handed on unchanged (kind 0). */
class TransformWrapper(@JvmField val block: BinaryFunction, @JvmField val completion: Any?, @JvmField val kind: Byte) :
    BinaryFunction {
    override fun invoke(p1: Any?, p2: Any?): Any? = block.invoke(p1, p2)
}

object StdlibHelpers {
    @JvmStatic
    suspend fun first(flow: Flow<*>): Any? = flow.first()

    @JvmStatic
    fun until(start: Int, end: Int): IntRange = start until end
}

object SizeUtils {
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

object ArrayLists {
    @JvmStatic
    fun <T> of(items: Array<T>): ArrayList<T> = arrayListOf(*items)
}
