/* AndroidX activity-result, fragment and ViewModel pieces under invented names. RegistryFunction is
 * arch-core's Function; ActivityResultListener/ActivityOutcome/ResultRegistry/RegistryOwner are the real
 * activity-result types; HostedFragment is the real Fragment (mHost = its host); FragmentManagerState and
 * LaunchedRequest hold what FragmentManager keeps for startActivityForResult (its own fields are
 * package-private); ModelFactory/ModelInitializer are InitializerViewModelFactory's lookup over the real
 * CreationExtras and ViewModel; StateHandle is the real SavedStateHandle (HandleProvider gives one). */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import java.util.ArrayDeque
import kotlin.reflect.KClass

typealias RegistryFunction = androidx.arch.core.util.Function<Any?, Any?>
typealias ActivityResultListener = ActivityResultCallback<Any?>
typealias ActivityOutcome = ActivityResult
typealias ResultRegistry = ActivityResultRegistry
typealias RegistryOwner = ActivityResultRegistryOwner
typealias HostedFragment = Fragment
typealias ModelExtras = CreationExtras
typealias ScopedModel = ViewModel
typealias StateHandle = SavedStateHandle
typealias MutableStateHandle = SavedStateHandle
typealias ManagedHandle = SavedStateHandle

/** The fragment's host object (the activity it is attached to), null when detached. */
val Fragment.mHost: Any?
    get() = host

fun ActivityResultRegistryOwner.getRegistry(): ActivityResultRegistry = activityResultRegistry

val ComponentActivity.resultRegistry: ActivityResultRegistry
    get() = activityResultRegistry

/** One startActivityForResult launch: the fragment's who and its request code. */
class LaunchedRequest(@JvmField val who: String, @JvmField val requestCode: Int)

fun interface FragmentLookup {
    fun findByWho(who: String): Fragment?
}

/** What a fragment manager keeps to route activity results back: launches (last on top) and its fragments. */
class FragmentManagerState(@JvmField val store: FragmentLookup) {
    @JvmField
    val launchedRequests = ArrayDeque<LaunchedRequest>()
}

/** Gives the SavedStateHandle it holds. */
interface HandleProvider {
    fun getHandle(): StateHandle
}

/** A ViewModel factory looked up by class in the given extras. */
interface ModelFactory {
    fun create(c: Class<*>, zs: ModelExtras): ScopedModel?
}

/** One ViewModel initializer: the class it makes and the factory (extras -> model). */
class ModelInitializer(@JvmField val modelClass: KClass<*>, @JvmField val factory: Function1<Any?, Any?>?)

object ClassRefs {
    @JvmStatic
    fun of(c: Class<*>): KClass<*> = c.kotlin

    /** The same lookup under the transit and search screens' name. */
    @JvmStatic
    fun kotlinClass(c: Class<*>): KClass<*> = c.kotlin
}

fun KClass<*>.qualifiedName(): String? = qualifiedName
