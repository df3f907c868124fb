package unnamed

/**
 * Bound method references (Kotlin's receiver::method), picked by kind. Kinds 6 and 7 (PackRegistry2):
 * registry::reportCorrupted, handed to the DirectoryDatabase and MbTilesDatabase it opens. Kind 21 (RoutePanelFactory's
 * transit card, read as RouteFunction and Clock): viewModel::saveRoute. TransitRouteLambda's planner header: kind 17
 * viewModel::swap (its swap button), kind 8 viewModel::setMode (its mode chips). Kotlin, as javac refuses the raw Clock
 * beside the typed one-argument lambda.
 */
class MethodReference(
    arity: Int, @JvmField val receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int, @JvmField val kind: Byte,
) : CorruptionCallback, CorruptionHandler, RouteFunction, Clock, Action2 {
    override fun e(packId: Any?): Any? {
        if (kind.toInt() == 8) (receiver as RouteViewModel).setMode(packId as String)
        else (receiver as PackRegistry2).reportCorrupted(packId as String)
        return Unit
    }

    override fun onCorruption(packId: String) {
        e(packId)
    }

    override fun invoke(): Any? {
        if (kind.toInt() == 17) (receiver as RouteViewModel).swap() else (receiver as RouteViewModel).saveRoute()
        return Unit
    }
}
