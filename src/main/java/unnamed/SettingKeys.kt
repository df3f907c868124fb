package unnamed

import androidx.datastore.preferences.core.longPreferencesKey

/** The friends' saved settings (SharedStateHolder's preference store) as the start jobs read and write them. */
object SettingKeys {
    // Until when location is shared (Long.MAX_VALUE without end, null off): what startSharing saves.
    @JvmField
    val sharingState: PreferenceKey = SharedStateHolder.SHARING_UNTIL

    // Until when sharing is paused: Long.MAX_VALUE pauses without end, 0 clears it (AuthFlowContinuation 1 and 10).
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val pausedUntil: PreferenceKey = longPreferencesKey("friends_paused_until") as PreferenceKey
}

// A settings write in continuation-passing form, as the start jobs call it.
fun SharedStateHolder.put(key: PreferenceKey, value: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? =
    callSuspending(continuation) { write(key, value) }
