package unnamed

// При wrap событие отправляется в обёртке EventWrapperAlt, иначе — как есть.
internal suspend fun EventFlow.dispatch(payload: Event, wrap: Boolean) {
    if (wrap) emit(EventWrapperAlt(payload))
    else emit(payload)
}
