package unnamed

class StateRunner private constructor(
    private val mode: Byte,
    private val target: PlaceListScreen,
    private val source: ContextAction,
    private val result: SharedRef
) {

    /**
     * The two constructors differ only in argument order: passing the source first selects mode 0.
     */
    constructor(source: ContextAction, result: SharedRef, target: PlaceListScreen) : this(0, target, source, result)

    constructor(target: PlaceListScreen, source: ContextAction, result: SharedRef) : this(1, target, source, result)

    suspend fun run() {
        if (mode.toInt() == 0) {
            // Mode 0 needs source.owner to be an AppContainer, or this cast throws
            // ClassCastException.
            val changes = (source.owner as AppContainer).settings.changes
            val flow = FlowUtils.asFlow(SettingsSource(changes, 15))
            val tracked = TrackedFlow(flow, result, 1)
            val screenCollector = ScreenCollector(result, target, 13)
            tracked.collect(screenCollector)
        } else {
            val sheet = SheetStateBlock(target, source, result, null, 8)
            TransitUtils.repeatOnOwner(target, FailureResult2.STARTED, sheet)
        }
    }
}
