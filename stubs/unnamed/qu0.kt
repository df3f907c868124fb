/* Static helpers merged under one name; these members stand for kotlinx.serialization and
 * DataStore pieces that the app calls (each says which). */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.MyLocation
import androidx.datastore.preferences.core.edit
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException as missingFields

@OptIn(InternalSerializationApi::class)
object qu0 {
    // N: required elements were absent (kotlinx.serialization's PluginExceptionsKt.throwMissingFieldException).
    @JvmStatic
    fun N(seen: Int, goldenMask: Int, descriptor: SerialDescriptor) {
        missingFields(seen, goldenMask, descriptor)
    }

    // throwMissingFieldException: required elements were absent (kotlinx.serialization's PluginExceptionsKt.throwMissingFieldException).
    @JvmStatic
    fun throwMissingFieldException(seen: Int, goldenMask: Int, descriptor: SerialDescriptor) {
        missingFields(seen, goldenMask, descriptor)
    }

    // m: DataStore's PreferencesKt.edit; the block gets the store's MutablePreferences as an st2.
    @JvmStatic
    suspend fun m(store: jl0, block: kotlin.jvm.functions.Function2<*, *, *>): Any? {
        @Suppress("UNCHECKED_CAST")
        val edit = block as suspend (st2) -> Any?
        return store.edit { edit(st2.of(it)) }
    }

    // The map location button's Filled.LocationDisabled icon, built once on first composition and kept here.
    @JvmField var e: ow1? = null

    // material-icons' getter the map location button shows while located but not following (Filled.MyLocation
    // is vr0.H, its following icon); which icon this getter was is not told: the outlined MyLocation.
    @JvmStatic
    fun y(): ow1 = ow1(Icons.Outlined.MyLocation)
}
