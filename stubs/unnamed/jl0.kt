/* androidx.datastore.core.DataStore<Preferences> under its shrunk name (f = data). The real store
 * is an internal class built by preferencesDataStore, so jl0 holds it and hands every call on;
 * Delegate is that preferencesDataStore property delegate (a = getValue) giving the store as a jl0. */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.reflect.KProperty

class jl0(@JvmField val store: DataStore<Preferences>) : DataStore<Preferences> by store {
    fun f(): k81 = k81.of(store.data)

    class Delegate(name: String) {
        // The library keeps one store per file, made on first use with the application context.
        private val real = preferencesDataStore(name)

        fun a(context: Context, property: KProperty<*>): jl0 = jl0(real.getValue(context, property))
    }
}
