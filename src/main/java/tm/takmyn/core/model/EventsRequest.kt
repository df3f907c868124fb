package tm.takmyn.core.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/** Body of POST v1/events: one batch of app events. */
@Serializable
data class EventsRequest(@JvmField @Serializable(with = AppEventList::class) val events: List<AppEvent> = emptyList())

/** The events list's serializer: AppEvent's generated serializer (a Java model) in a list. */
@Suppress("UNCHECKED_CAST")
object AppEventList : KSerializer<List<AppEvent>> by ListSerializer(AppEvent.`$serializer`.INSTANCE as KSerializer<AppEvent>)
