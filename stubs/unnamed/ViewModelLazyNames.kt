/* AndroidX lifecycle's ViewModelLazy pieces under the shrunk names of the merged RouteController.kt:
 * nj2 = the viewModels() producers' owner (the activity whose store and default extras they give),
 * hj5 = ViewModelProvider.Factory, je1 = ViewModelProvider (x = get(key, class)). Also the Coil
 * ComponentRegistry.Builder types it registers (ge = Mapper, a61 = Fetcher.Factory). */
package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class nj2(@JvmField val g: ComponentActivity)

typealias hj5 = ViewModelProvider.Factory

class je1(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) {
    private val real = ViewModelProvider.create(store, factory, extras)

    fun <T : ViewModel> x(modelClass: KClass<T>, key: String): T = real.get(key, modelClass)
}

typealias ge = coil3.map.Mapper<*, *>

typealias a61 = coil3.fetch.Fetcher.Factory<*>
