package unnamed

/**
 * OrgDetailsContent2's no-argument handlers picked by kind. 18 closes the phone menu (its dismiss); 3 is the tap on
 * the header, which acts on the sheet state it captures: the org card (OrgScreens.Card) has no sheet state, so there
 * the tap does nothing.
 */
class ToggleCallback(@JvmField val target: Any?, @JvmField val kind: Byte) : Action2 {
    override fun invoke(): Any? {
        when (kind.toInt()) {
            18 -> (target as InstallFlag).value = false
            3 -> if (target != null) throw UnsupportedOperationException("what the header tap does to the sheet")
            else -> throw IllegalStateException("kind $kind")
        }
        return Unit2.INSTANCE
    }
}
