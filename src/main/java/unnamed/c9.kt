package unnamed

/**
 * Bound callable references with no arguments (viewModel::retry and the like), one class for several
 * references: kind picks which member a() calls on the bound receiver. The FunctionReferenceImpl base
 * keeps owner, name and signature so equal references compare equal, as remember relies on.
 * (Kotlin, as javac can't join the base's raw Function with gk1's Function0<Object>.)
 */
class c9(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
    @JvmField val kind: Byte,
) : hl1(arity, receiver, owner, name, signature, flags), gk1 {
    override fun a(): Any? = when (kind.toInt()) {
        // RouteViewModel::retry, one kind per error card of the route screen.
        in 10..16 -> (boundReceiver as RouteViewModel).retry()
        // RouteViewModel::confirmMapPick, the map pick card's confirm (DetailsScreenContent kind 18).
        7 -> (boundReceiver as RouteViewModel).confirmMapPick()
        // RouteViewModel::saveRoute, the transit details' save button (ComposableContent kind 11).
        20 -> (boundReceiver as RouteViewModel).saveRoute()
        else -> throw IllegalStateException("kind $kind")
    }
}
