/*
 * Emits an event to the owner's flow wrapped, alternately wrapped or raw; a null flow drops it.
 */
package unnamed

internal suspend fun EventOwner.forwardEvent(event: EventPayload) {
    eventFlow?.emit(EventWrapper((event)))
}

internal suspend fun EventOwner.forwardEventAlt(event: EventPayload) {
    eventFlow?.emit(EventWrapperAlt((event)))
}

internal suspend fun EventOwner.forwardRawEvent(event: EventPayload) {
    eventFlow?.emit(event)
}
