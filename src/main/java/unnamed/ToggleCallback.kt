package unnamed

/**
 * OrgDetailsContent2's no-argument handlers picked by kind. 18 closes the phone menu (its dismiss); 3 is the tap on
 * the header: it expands the card's sheet (SettingsStore), as SourceSupplier2's expand branch does to its sheet.
 */
class ToggleCallback(@JvmField val target: Any?, @JvmField val kind: Byte) : Action2 {
    override fun invoke(): Any? {
        when (kind.toInt()) {
            18 -> (target as InstallFlag).value = false
            3 -> (target as SettingsStore).setSheetValue(SensorKey.Expanded)
            else -> throw IllegalStateException("kind $kind")
        }
        return Unit2.INSTANCE
    }
}
