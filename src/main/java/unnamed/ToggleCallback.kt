package unnamed

/**
 * OrgDetailsContent2's no-argument handlers picked by kind. 18 closes the phone menu (its dismiss).
 */
class ToggleCallback(@JvmField val target: Any?, @JvmField val kind: Byte) : Action2 {
    override fun invoke(): Any? {
        when (kind.toInt()) {
            18 -> (target as InstallFlag).value = false
            else -> throw IllegalStateException("kind $kind")
        }
        return Unit2.INSTANCE
    }
}
