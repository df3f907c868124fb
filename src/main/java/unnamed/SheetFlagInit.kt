package unnamed

/**
 * Initial values of the friend sheet's saveable dialog flags (block 20, report 21, friend 22, remove 23):
 * each starts hidden, a snapshot state that rememberSaveable keeps across recreation.
 */
class SheetFlagInit(@JvmField val kind: Byte) : Action0 {
    override fun invoke(): Any? = States.mutable(false)
}
