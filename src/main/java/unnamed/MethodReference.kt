package unnamed

/**
 * Bound method references (Kotlin's receiver::method), picked by kind. Kind 9: a map screen controller's
 * onMapClick (DispatchFunction2 kind 3). Kinds 6 and 7 (PackRegistry2):
 * registry::reportCorrupted, handed to the DirectoryDatabase and MbTilesDatabase it opens. Kind 21 (RoutePanelFactory's
 * transit card, read as RouteFunction and Clock): viewModel::saveRoute. TransitRouteLambda's planner header: kind 17
 * viewModel::swap (its swap button), kind 8 viewModel::setMode (its mode chips). The search results' filter row (the
 * sheet's header, EditScreenLambda's default kind): kind 10 viewModel::toggleFilter, kind 11 viewModel::setSort. Kotlin, as
 * javac refuses the raw Clock beside the typed one-argument lambda; a function reference (hl1), as the header casts it.
 */
class MethodReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @JvmField val kind: Byte,
) : hl1(arity, receiver, owner, name, signature, flags), CorruptionCallback, CorruptionHandler, RouteFunction, Clock, Action2 {
    override fun e(packId: Any?): Any? {
        val receiver = boundReceiver
        // Kind 9 (DispatchFunction2 kind 3): controller::onMapClick, a listener of the map controller's clicks.
        if (kind == 9.toByte()) return (receiver as MapScreenController).onMapClick(packId as PointHolder)
        if (kind.toInt() == 10) (receiver as SearchParams).toggleFilter(packId as SearchFilter)
        else if (kind.toInt() == 11) (receiver as SearchParams).setSort(packId as SortOrder)
        else if (kind.toInt() == 8) (receiver as RouteViewModel).setMode(packId as String)
        else (receiver as PackRegistry2).reportCorrupted(packId as String)
        return Unit
    }

    override fun onCorruption(packId: String) {
        e(packId)
    }

    override fun invoke(): Any? {
        if (kind.toInt() == 17) (boundReceiver as RouteViewModel).swap() else (boundReceiver as RouteViewModel).saveRoute()
        return Unit
    }
}
