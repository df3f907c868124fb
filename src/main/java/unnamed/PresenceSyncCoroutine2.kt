package unnamed

/**
 * Kind 2: SessionSettings.updateSettings' edit of the settings store: transform changes the
 * store's preferences in place. Kinds 0 and 1: the block a Room transaction runs (block, a
 * suspending function of no arguments, given the transaction's continuation).
 */
class PresenceSyncCoroutine2(
    private val transform: ik1?,
    private val block: Any?,
    private val kind: Byte,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (kind.toInt() == 2) {
            transform!!.e(p1 as st2)
            return Unit
        }
        return (block as ik1).e(p2)
    }
}
