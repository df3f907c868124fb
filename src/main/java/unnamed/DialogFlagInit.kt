package unnamed

/**
 * Initial values of the settings screen's saveable flags (rename 1, delete confirmation text 2, delete 3,
 * info 4, progress 5): the dialog flags start hidden; kind 2 is the typed confirmation, starting empty.
 */
class DialogFlagInit(@JvmField val kind: Byte) : Action0 {
    override fun invoke(): Any? = States.mutable(if (kind.toInt() == 2) "" else false)
}
