package unnamed

/** Подвешенный обработчик: игнорирует свои аргументы и передаёт [action] состояние [host]. */
fun hostStateHandler(
    host: ActionHost,
    action: suspend (HostState) -> Any?,
): suspend (ActionContext, ActionEvent) -> Unit = { _, _ -> action(host.state) }

/** Передаёт дальше первое значение, отличное от [Options.NONE], либо само [Options.NONE]. */
val firstSetOption: suspend ValueSink<Option>.(Array<Option>) -> Unit = { values ->
    send(values.firstOrNull { it != Options.NONE } ?: Options.NONE)
}
