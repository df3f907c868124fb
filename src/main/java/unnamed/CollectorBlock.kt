package unnamed

class CollectorBlock(
    private val kind: Byte,
    private val target: Any?,
) : suspend (vv4) -> Any? {

    override suspend fun invoke(scope: vv4): Any? {

        // Kind 0 hands the target to f05.i; any other kind loops without returning.
        when (kind.toInt()) {
            0 -> {
                return f05.i(scope, target as bn3)
            }
            else -> {
                // Reports every event of the initial pass until the scope is cancelled
                while (true) {
                    // Each event sends the negation of vg4.a to the collector.
                    val event = scope.b(bn3.Initial) as an3
                    (target as FlowCollector2).e(!vg4.a(event))
                }
            }
        }

    }

}
