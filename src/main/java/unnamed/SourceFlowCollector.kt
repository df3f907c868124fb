package unnamed

class SourceFlowCollector(private val source: SourceManager, private val kind: Byte) {

    suspend operator fun invoke() {
        // Kind 0 collects the store observation; any other kind collects a flow derived from state
        // values.
        if (kind.toInt() == 0) {
            val flow = source.store.observe(StoreSelector(18))
            val collector = SourceCollector(source, 0)
            flow.collect(ForwardingCollector(ValueBox(), collector, 2))
        } else {
            val values = SourceFlow(source.state.values, 5)
            val derived = DerivedFlow(values, 1)
            val collector = SourceCollector(source, 1)
            derived.collect(collector)
        }
    }
}
